/*
 * Treats the stored event set and the given parameter set as allow lists: an event or parameter is
 * blocked only when it is absent.
 */
package com.solravia.selvanex;

import java.util.HashMap;
import java.util.HashSet;

public class NotContainedFilter extends EventFilter {

  public NotContainedFilter(HashSet<String> events, HashMap<String, HashSet<String>> params) {
    super(events, params);
  }

  @Override
  public boolean isEventBlocked(String event) {
    return !blockedEvents.contains(event);
  }

  @Override
  public boolean isParamBlocked(HashSet<String> ps, String param) {
    return !ps.contains(param);
  }
}
