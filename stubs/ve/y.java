// Stand-in for retrofit2.Response (obfuscated ve.y): the parsed reply.
package ve;

/**
 * Only the body is kept, while Retrofit's Response also gives the code, headers and errorBody.
 */
public final class y<T> {
    // body(): null when the status was 400 or above
    public final T b;

    y(T body) {
        this.b = body;
    }
}
