// Stand-in for Forge 28 class net.minecraftforge.eventbus.api.Event: base event with a cancel flag.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    public boolean isCancelable() {
        return getClass().isAnnotationPresent(Cancelable.class);
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean cancel) {
        if (!isCancelable()) {
            throw new IllegalArgumentException("Event " + getClass().getName() + " is not cancelable");
        }
        canceled = cancel;
    }
}
