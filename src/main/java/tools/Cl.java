/*
 * Fills an object's declared fields, private ones included, by reflection from a row that maps
 * column names to strings.
 */
package tools;

import java.lang.reflect.Field;
import java.util.HashMap;

/**把一行数据按列名设置到对象的属性上*/
public class Cl {
	public static void setFieldValue(Object o, HashMap<String,String> row){
		for (String col : row.keySet()) {
			String value=row.get(col);
			for (Field f : o.getClass().getDeclaredFields()) {
				//列名去掉下划线,忽略大小写
				if(value==null||!f.getName().equalsIgnoreCase(col.replace("_",""))){
					continue;
				}
				f.setAccessible(true);
				try {
					// Only int fields are parsed, so p_id "7" sets pId to 7; other fields get the
					// string as it is, and null values are skipped, leaving the field's default.
					f.set(o, f.getType()==int.class?Integer.valueOf(value):value);
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
