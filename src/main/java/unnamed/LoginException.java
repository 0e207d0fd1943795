/*
 * Checked login failure with a message; thrown when a prompted field has no answer.
 */
package unnamed;

public final class LoginException extends Exception {
    public LoginException(String message) {
        super(message);
    }
}
