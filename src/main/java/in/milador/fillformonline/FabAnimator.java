package in.milador.fillformonline;

/** The same FAB menu helper as FabHelper, under the name user_Transaction uses. */
public class FabAnimator extends FabHelper {
}
