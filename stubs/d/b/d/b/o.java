// Stand-in for the ad SDK's error: a code and a message.
package d.b.d.b;

public class o {
    private final String code;
    private final String message;

    public o(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "code[ " + code + " ], desc[ " + message + " ]";
    }
}
