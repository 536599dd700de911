/*
 * Holds four strings and a boxed Integer timeout that may be null, all final and set once by the
 * constructor; getUrl returns url unchanged.
 */
package app.model2;

public final class AdRecord {

    public final String appId;

    public final String adUnit;

    public final String placement;

    public final String url;

    public final Integer timeoutMillis;

    public AdRecord(
            String appId,
            String adUnit,
            String placement,
            String url,
            Integer timeoutMillis) {

        this.appId = appId;
        this.adUnit = adUnit;
        this.placement = placement;
        this.url = url;
        this.timeoutMillis = timeoutMillis;
    }

    public String getUrl() {
        return url;
    }
}
