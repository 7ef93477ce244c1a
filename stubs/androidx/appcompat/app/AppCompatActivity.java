// Stand-in for androidx.appcompat.app.AppCompatActivity under its real name; the work is in f.h_2.
package androidx.appcompat.app;

public class AppCompatActivity extends f.h_2 {
}
