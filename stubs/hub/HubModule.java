// Stands in for the module that App registers with Hub (see Hub); it holds nothing the app reads.
package hub;

public final class HubModule {}
