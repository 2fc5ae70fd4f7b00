/*
 * Renders a list as a multi-line debug string, one element per line; null and empty lists give
 * fixed messages instead.
 */
package unnamed;

import java.util.List;

/**
 * 调试 列表的打印
 */
public class ListDebugFormatter {
    public static String toDebugString(List list) {
        if (list == null) {
            return "list is null";
        }
        if (list.isEmpty()) {
            return "list is empty";
        }

        StringBuilder builder = StringBuilders.create("\n", "{\n ");
        for (Object item : list) {
            if (item instanceof List) {
                // Nested lists recurse, so an empty inner list shows as "list is empty".
                builder.append(toDebugString((List)item));
            } else {
                builder.append(String.valueOf(item)).append(" ,\n ");
            }

        }

        return builder.append("}").toString();
    }
}
