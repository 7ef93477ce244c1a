package contracts;

/**
 * Starts an activity for its result: the input is the Intent, the output an ActivityResult.
 */
public final class StartForResultContract extends d.c_2 {
}
