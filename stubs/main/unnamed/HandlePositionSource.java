// Stand-in for Compose text selection's handle-position source: getHandlePosition(isStartHandle).
package unnamed;

public interface HandlePositionSource {
    long getHandlePosition(boolean isStartHandle);
}
