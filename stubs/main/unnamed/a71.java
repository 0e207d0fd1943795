// Stand-in for Compose text selection's handle-position source: getHandlePosition(isStartHandle) as j.
package unnamed;

public interface a71 {
    long j(boolean isStartHandle);
}
