// Stand-in for the ad SDK's ad info: its text is a JSON object with the placement ID.
package d.b.d.b;

public class b_2 {
    private final String placementId;

    public b_2(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String toString() {
        return "{\"topon_placement\":\"" + placementId + "\"}";
    }
}
