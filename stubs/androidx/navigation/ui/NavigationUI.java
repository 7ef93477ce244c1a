// Stand-in for androidx.navigation.ui.NavigationUI: setupWithNavController(bottom bar,
// controller): picking an item navigates to the destination of the same id; the bar starts on the current one.
package androidx.navigation.ui;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.navigation.NavController;

public class NavigationUI {
    public static void setupWithNavController(BottomNavigationView bar, NavController controller) {
        bar.setOnNavigationItemSelectedListener(item -> controller.navigate(item.getItemId()));
        // The bar's selection is set once here; the library also moves it on later destination
        // changes.
        bar.setSelectedItemId(controller.getCurrentDestinationId());
    }
}
