package unnamed;

/** A pin: its PinFormat and the pin text without a prefix. */
public final class PinConfig {
    public final Object format;
    public final Object pin;

    public PinConfig(Object format, Object pin) {
        this.format = format;
        this.pin = pin;
    }
}
