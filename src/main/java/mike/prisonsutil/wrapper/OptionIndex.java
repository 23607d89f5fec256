package mike.prisonsutil.wrapper;

import com.google.gson.annotations.Expose;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

// Wrapper for keeping track of indexes for stuff
@AllArgsConstructor
@Setter
@Getter
public class OptionIndex {

    @Expose
    private int currentIndex;
    @Expose
    private int maxIndex;

}
