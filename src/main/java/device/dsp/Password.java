/*
 * Immutable triple of two int values and a response byte, compared field by field and hashed in
 * constructor order.
 */
package device.dsp;

public final class Password {
    public final int currentPassword;
    public final int newPassword;
    public final byte response;

    /**
     * No range check is made: any int values and any byte response are stored as given.
     */
    public Password(int currentPassword, int newPassword, byte response) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.response = response;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Password)) {
            return false;
        }
        Password password = (Password) other;
        if (this.currentPassword != password.currentPassword) {
            return false;
        }
        if (this.newPassword != password.newPassword) {
            return false;
        }
        if (this.response != password.response) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-fold. currentPassword 1, newPassword 2 and response 3 give (31 + 2) * 31 + 3 = 1026.
        // Large ints overflow and wrap, and equal objects still hash equally.
        return (((this.currentPassword * 31) + this.newPassword) * 31) + this.response;
    }

    @Override
    public final String toString() {
        return "Password(currentPassword=" + this.currentPassword + ", newPassword=" + this.newPassword + ", response=" + this.response + ")";
    }
}
