// Stand-in for Forge's eventbus Event: the base of all events; cancelable when its class is @Cancelable.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    public boolean isCanceled() { return canceled; }

    public void setCanceled(boolean cancel) {
        if (!getClass().isAnnotationPresent(Cancelable.class)) throw new UnsupportedOperationException("Attempted to cancel the non-cancelable event " + getClass().getName());
        canceled = cancel;
    }
}
