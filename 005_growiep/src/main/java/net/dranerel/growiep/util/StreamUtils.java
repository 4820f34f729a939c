package net.dranerel.growiep.util;

import java.util.Optional;
import java.util.stream.Stream;

public class StreamUtils {

    /**
     * A stream of the optional's value, or an empty stream when it has none.
     */
    public static <T> Stream<T> streamFromOptional(Optional<T> optional) {
        // orElseGet, so the empty stream is only built when there is no value.
        return optional.map(Stream::of).orElseGet(Stream::empty);
    }
}
