package unnamed;

import org.jsoup.nodes.Node;
import org.jsoup.select.NodeFilter;

public abstract class FilterDefaults {
   // Default result for a filter callback: keep traversing.
   public static NodeFilter.FilterResult continueFilter(NodeFilter filter, Node node, int depth) {
      // Callers that don't override filtering get CONTINUE, whatever the node or depth.
      return NodeFilter.FilterResult.CONTINUE;
   }
}
