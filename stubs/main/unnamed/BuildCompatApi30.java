// Stand-in for androidx.core's BuildCompat API-30 helper: the extension SDK version.
package unnamed;

public final class BuildCompatApi30 {
    public static int getExtensionVersion(int extension) {
        return android.os.ext.SdkExtensions.getExtensionVersion(extension);
    }
}
