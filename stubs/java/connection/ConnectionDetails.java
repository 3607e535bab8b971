package connection;

/** Stand-in for a Play services connection parcel (code, detail, text, flag) under a renamed name. */
public class ConnectionDetails {
    public final int code;
    public final int detailCode;
    public final String text;
    public final boolean flag;

    public ConnectionDetails(int code, int detailCode, String text, boolean flag) {
        this.code = code;
        this.detailCode = detailCode;
        this.text = text;
        this.flag = flag;
    }
}
