/*
 * Base for tasks tied to a TriggerManager: the manager's runtime goes to the base holder, and the
 * manager is kept so its stores can be reached. Each getter passes its store to
 * TriggerManager.requireInitialized before returning it, so the check runs every time a store is
 * fetched.
 */
package app.measurement.internal;

import A0.BaseValueHolder;

public abstract class ServiceTask extends BaseValueHolder {
    public final TriggerManager service;

    public ServiceTask(TriggerManager triggerManager) {
        super(triggerManager.runtime);
        this.service = triggerManager;
    }

    public final EventStore getEventStore() {
        EventStore eventStore = this.service.eventStore;
        TriggerManager.requireInitialized(eventStore);
        return eventStore;
    }

    public final SecondaryStore getSecondaryStore() {
        SecondaryStore secondaryStore = this.service.secondaryStore;
        TriggerManager.requireInitialized(secondaryStore);
        return secondaryStore;
    }

    public final ClientStore getClientStore() {
        ClientStore clientStore = this.service.clientStore;
        TriggerManager.requireInitialized(clientStore);
        return clientStore;
    }
}
