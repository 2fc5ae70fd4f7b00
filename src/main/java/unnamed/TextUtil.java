package unnamed;

public final class TextUtil {
    
    /**
     * 连接文本和类名
     * @param text 文本
     * @param clazz 类对象
     * @return 拼接后的字符串
     */
    public static String joinWithClass(String text, Class clazz) {
        // Uses Class.toString, so "x" + String.class gives "xclass java.lang.String".
        return text + clazz;
    }
}
