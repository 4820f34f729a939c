package com.dalnenor.powerschool.db;

/**
 * Sorting crateria used as a parameter for searches.
 
 */
public class OrderingCriteria {
    //ascending
    public static final int ASCENDING = 1;
    
    //descending
    public static final int DESCENDING = 2;
    
    //field name
    private String field;
    
    //sort direction
    private int direction;
    
    /**
     * Constructor, setup basic sorting.
     *
     * @param field field name.
     * @param direction sort direction.
     */
    public OrderingCriteria(String field, int direction){
        this.field = field;
        this.direction = direction;
    }
    
    /**
     * Get SQL for this sorting statement.
     *
     * @return SQL string.
     */
    public String getSQL(){
        // Returns null when no field is set or the direction is not one of the two constants, so
        // callers must skip a null instead of adding it to an ORDER BY clause.
        if(field == null || (direction != ASCENDING && direction != DESCENDING)){
            return null;
        }else{
            //setup sort
            String sql = field;
            
            // The field text goes into the SQL unchanged. For example, field "last_name" with
            // ASCENDING gives "last_name asc".
            if(direction == ASCENDING){
                sql += " asc";
            }else if(direction == DESCENDING){
                sql += " desc";
            }
            
            return sql;
        }
    }
    
    public String getField() {
        return field;
    }
    
    public int getDirection() {
        return direction;
    }
}
