/*
 * Runs SQL against the database at the given URL, opening a fresh connection for each call and
 * closing it through try-with-resources. Errors are printed and turned into neutral results: 0, an
 * empty list or false.
 */
package tools;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;

/**数据库操作工具,每次调用一个连接*/
public class JDBCTools {
	private String url;
	
	public JDBCTools(String url){
		this.url=url;
	}
	
	private Connection getConnection() throws SQLException{
		return DriverManager.getConnection(url,"root","root");
	}
	
	/**执行一条语句,返回改变的行数*/
	public int update(String sql){
		try(Connection conn=getConnection();Statement st=conn.createStatement()){
			return st.executeUpdate(sql);
		}catch(SQLException e){
			e.printStackTrace();
			// A 0 here can't be told apart from a statement that changed no rows.
			return 0;
		}
	}
	
	/**查询,每行一个列名到值的map*/
	public ArrayList<HashMap<String,String>> find(String sql){
		ArrayList<HashMap<String,String>> list = new ArrayList<HashMap<String,String>>();
		try(Connection conn=getConnection();Statement st=conn.createStatement();ResultSet rs=st.executeQuery(sql)){
			ResultSetMetaData md=rs.getMetaData();
			while(rs.next()){
				HashMap<String,String> row = new HashMap<String,String>();
				for (int i = 1; i <= md.getColumnCount(); i++) {
					// Keys are column labels, so an alias replaces the column name; every value
					// becomes a string, and SQL NULL becomes null.
					row.put(md.getColumnLabel(i), rs.getString(i));
				}
				list.add(row);
			}
		}catch(SQLException e){
			e.printStackTrace();
			// Drops the rows read before the failure, so callers get all rows or none.
			list.clear();
		}
		return list;
	}
	
	/**批量执行,出错时回滚*/
	public boolean batchWithRollback(ArrayList<String> sqls){
		try(Connection conn=getConnection();Statement st=conn.createStatement()){
			// With autocommit off, the whole batch is one transaction.
			conn.setAutoCommit(false);
			try{
				for (String sql : sqls) {
					st.addBatch(sql);
				}
				st.executeBatch();
				conn.commit();
				return true;
			}catch(SQLException e){
				conn.rollback();
				// Rethrows after the rollback so the outer catch reports the error and returns
				// false.
				throw e;
			}
		}catch(SQLException e){
			e.printStackTrace();
			return false;
		}
	}
}
