// Stands in for an outside module registry that App registers HubModule with; no library with this API could be
// found. It keeps the registered module classes.
package hub;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class Hub {
    static final Set<Class<?>> modules = new CopyOnWriteArraySet<>();

    private Hub() {}

    public static void register(Class<?> module) { modules.add(module); }
}
