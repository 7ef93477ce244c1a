package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The AppCompat activity base under the name the form and cyber detail screens extend.
 */
public class BaseActivity extends AppCompatActivity {
}
