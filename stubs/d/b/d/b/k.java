// Stand-in for the ad SDK's request info for a default ad source.
package d.b.d.b;

public abstract class k {
    protected String adSourceId;

    public void setAdSourceId(String adSourceId) {
        this.adSourceId = adSourceId;
    }
}
