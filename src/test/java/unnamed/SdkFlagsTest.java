package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkFlagsTest {
    @Test
    public void loadsOnApi35() {
        // Loading runs getExtensionVersion for extensions 30, 31, 33 and 1000000; none may throw.
        assertEquals(0, SdkFlags.SDK_LEVEL);
    }
}
