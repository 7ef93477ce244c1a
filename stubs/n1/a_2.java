// Stand-in for androidx.viewpager.widget.PagerAdapter (obfuscated n1.a_2): e = instantiateItem,
// c = getCount, f = isViewFromObject, a = destroyItem.
package n1;

import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {
    public abstract Object e(ViewGroup container, int position);

    public abstract int c();

    public abstract boolean f(View view, Object object);

    public abstract void a(ViewGroup container, Object object);
}
