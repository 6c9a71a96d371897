package corp.pux.license;

/**
 * Stand-in for the handwriting engine vendor's licence data, which can't be had. It holds no key:
 * the HWR stand-in refuses it.
 */
public final class LicenseInfo {
    public static final byte[] LICENSE_INFO = new byte[0];

    private LicenseInfo() {
    }
}
