/*
 * Shows the favourites layout with its toolbar installed as the action bar.
 */
package in.milador.fillformonline.User;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import in.milador.fillformonline.R;

public class user_Favourite extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_favourite_activity);

        Toolbar toolbar=findViewById(R.id.toolbar);
        // setTitle runs after setSupportActionBar, so the "Favorites" title appears on this
        // toolbar.
        setSupportActionBar(toolbar);

        // setting the title of the favorites to "Favorites"
        setTitle("Favorites");
    }
}
