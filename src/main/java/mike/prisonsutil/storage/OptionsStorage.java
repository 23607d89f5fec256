/*
 * Cycles a numbered choice for each Option and turns the satchel choice into a SatchelOptionType.
 * selectedOptions carries @Expose; memoryOptions does not, and only seeds an option that
 * selectedOptions lacks. Indexes run from 1 up to maxIndex and then wrap back to 1.
 */
package mike.prisonsutil.storage;

import com.google.gson.annotations.Expose;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;

import mike.prisonsutil.core.AbstractConfig;
import mike.prisonsutil.enums.Option;
import mike.prisonsutil.enums.SatchelOptionType;
import mike.prisonsutil.wrapper.OptionIndex;

// 1 = Block, 2 = Percent, 3 = Block and Percent

@Getter
public class OptionsStorage extends AbstractConfig {

    @Expose
    private final Map<Option, OptionIndex> selectedOptions = new HashMap<>() {{
        put(Option.SATCHEL, new OptionIndex(1, 3));
    }};

    private final Map<Option, OptionIndex> memoryOptions = new HashMap<>() {{
        put(Option.SATCHEL, new OptionIndex(1, 3));
    }};

    public OptionsStorage() {
        super("CosmicUtilities-Options");
    }

    public void updateOption(Option option) {
        OptionIndex optionIndex = selectedOptions.get(option);

        // The memory OptionIndex object itself is advanced from 1 to 2 and stored, so both maps
        // then share and change the same instance.
        if(!selectedOptions.containsKey(option)) {
            OptionIndex memoryIndex = memoryOptions.get(option);

            // Not stored yet: advance the in-memory index and store it
            memoryIndex.setCurrentIndex(memoryIndex.getCurrentIndex() + 1);
            selectedOptions.put(option, memoryIndex);

            update();
            return;
        }

        // Example with max 3: index 3 gives 4 > 3, so it wraps to 1; index 1 becomes 2.
        int updatedIndex = optionIndex.getCurrentIndex() + 1 > optionIndex.getMaxIndex() ? 1 : optionIndex.getCurrentIndex() + 1;

        selectedOptions.get(option).setCurrentIndex(updatedIndex);
        update();
    }

    public SatchelOptionType getOptionType() {
        // A missing satchel entry reads as index 1, which gives BLOCKS, and the default is not
        // stored.
        int option = selectedOptions.getOrDefault(Option.SATCHEL, new OptionIndex(1, 3)).getCurrentIndex();

        return switch (option) {
            case 1 -> SatchelOptionType.BLOCKS;
            case 2 -> SatchelOptionType.PERCENT;
            case 3 -> SatchelOptionType.BLOCK_AND_PERCENT;
            default -> throw new IllegalStateException("Unexpected value: " + option);
        };
    }

}
