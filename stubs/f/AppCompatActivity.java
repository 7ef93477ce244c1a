// Stand-in for androidx.appcompat.app.AppCompatActivity under its second obfuscated name; the work is in f.h_2.
package f;

public class AppCompatActivity extends h_2 {
}
