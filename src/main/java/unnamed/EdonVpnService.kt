// placeholder: the lead replaces this
package unnamed

import android.net.VpnService
import java.util.concurrent.atomic.AtomicBoolean

class EdonVpnService : VpnService() {
    companion object { @JvmField val EMPTY = ByteArray(0) }

    @JvmField val dpdInFlight = AtomicBoolean(false)
}
