// Stand-in for androidx.navigation.ui.NavigationUI (obfuscated e1.b_2): b = setupWithNavController(bottom bar,
// controller): picking an item navigates to the destination of the same id; the bar starts on the current one.
package e1;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class b_2 {
    public static void b(BottomNavigationView bar, b1.h_2 controller) {
        bar.setOnNavigationItemSelectedListener(item -> controller.navigate(item.getItemId()));
        bar.setSelectedItemId(controller.getCurrentDestinationId());
    }
}
