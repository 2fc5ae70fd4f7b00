/*
 * Appends a boolean then a character and returns the builder's whole content: "x", true and 'y'
 * give "xtruey".
 */
package unnamed;

public final class StringBuilderHelper {

	 public static String appendBoolAndChar(StringBuilder builder, boolean isLeft, char alpha2) {
	    	builder.append(isLeft);
	    	builder.append(alpha2);
	        return  builder.toString()  ;
	    }
    	
}
