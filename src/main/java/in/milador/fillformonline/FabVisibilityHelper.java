package in.milador.fillformonline;

/** The same FAB menu helper as FabHelper, under the name govt_AllJobs_explore and govt_AllJobs use. */
public class FabVisibilityHelper extends FabHelper {
}
