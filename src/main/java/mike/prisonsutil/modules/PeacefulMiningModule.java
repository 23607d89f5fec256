/*
 * Marker module with no logic of its own; PeacefulMixin reads its enabled state.
 */
package mike.prisonsutil.modules;

public class PeacefulMiningModule extends Module implements ModuleID {
}
