/*
 * Login outcome: the cookie that is passed on to open the tunnel.
 */
package unnamed;

public final class LoginResult {
    public final String cookie;

    public LoginResult(String cookie) {
        this.cookie = cookie;
    }
}
