// Stand-in for androidx.core's BuildCompat API-30 helper: the extension SDK version.
package unnamed;

public final class g1 {
    public static int a(int extension) {
        return android.os.ext.SdkExtensions.getExtensionVersion(extension);
    }
}
