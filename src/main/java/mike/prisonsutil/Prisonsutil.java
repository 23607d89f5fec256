/*
 * Common mod entry point whose initializer does no work at all.
 */
package mike.prisonsutil;

import net.fabricmc.api.ModInitializer;

public class Prisonsutil implements ModInitializer {

	@Override
	public void onInitialize() {}
}
