package com.prinetra.miscutils2;

import java.util.Collections;
import java.util.List;

public class ListUtils {

  /**
   * @return the list itself, or an empty immutable list when it is null, so it can be looped over safely
   */
  static public <T> List<T> emptyIfNull(List<T> list)
  {
    // The empty list is immutable, so adding to it throws UnsupportedOperationException.
    return list == null ? Collections.<T>emptyList() : list;
  }

}
