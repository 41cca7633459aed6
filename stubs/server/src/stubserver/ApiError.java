// Part of the in-memory stand-in for the app's backend (see StubServer.java); own code written from the app's calls.
package stubserver;

/**
 * A refused request: answered as {code, msg, data:null} with HTTP 200, the way the app's
 * network/ResponseConsumer reads business errors. Codes used by this server:
 * 400 bad request, 401 not logged in, 404 no such thing, 405 wrong method,
 * 1003 account not registered, 1004 wrong or expired code, 1005 wrong password,
 * 1006 email already registered, 1007 phone already registered, 1008 verification token invalid,
 * 1017 email already bound, 1019 phone already bound, 2006 PE already claimed,
 * 2008 already activated, 20011 balance too low.
 */
final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int code;

    ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    static ApiError bad(String msg) {
        return new ApiError(400, msg);
    }
}
