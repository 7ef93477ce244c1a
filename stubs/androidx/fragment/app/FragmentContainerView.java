// Stand-in for androidx.fragment.app.FragmentContainerView: the frame a fragment is shown in. As a navigation host
// (android:name="androidx.navigation.fragment.NavHostFragment") its navGraph attribute (app: or plain) names the
// graph, an XML resource read by the NavController stand-in.
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FragmentContainerView extends FrameLayout {
    public final int navGraph;

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Here android:name is not acted on; the real view creates and adds the fragment it names.
        int graph = 0;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("navGraph".equals(attrs.getAttributeName(i))) {
                graph = attrs.getAttributeResourceValue(i, 0);
            }
        }
        navGraph = graph;
    }
}
