/*
 * Maps the Done_Pay_Order model to the SQLite table `Done_Pay_Order` through DBFlow's
 * ModelAdapter, so the library can create the table and insert, update, delete and read rows. The
 * static Property fields name the 17 columns for query building. The bind methods fill the
 * positional placeholders of the SQL strings returned near the end of the class, and
 * loadFromCursor maps a result row back onto a model. ID is an autoincrement primary key: the
 * plain insert leaves it out, and the generated value reaches the model through
 * updateAutoIncrement. The SQL strings, the bind methods and ALL_COLUMN_PROPERTIES share one
 * column order, so adding or moving a column means editing all of them together.
 */
package com.pellatra.momoorderdisheshd.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class Done_Pay_Order_Table extends ModelAdapter<Done_Pay_Order> {

    /**
     * Primary Key
     */
    public static final Property<Integer> ID = new Property<>(Done_Pay_Order.class, "ID");

    /**
     * Each Property pairs a column name with the Java type the model uses, so queries such as
     * ID.eq(...) in getPrimaryConditionClause are built against the right column.
     */
    public static final Property<String> Zt_ID = new Property<>(Done_Pay_Order.class, "Zt_ID");

    /**
     * Typed as Boolean on the model side, but the table stores it as INTEGER, written as 1 or 0 by
     * every bind method.
     */
    public static final Property<Boolean> Result = new Property<>(Done_Pay_Order.class, "Result");

    public static final Property<Integer> Status = new Property<>(Done_Pay_Order.class, "Status");

    public static final Property<String> OutTradeNo = new Property<>(Done_Pay_Order.class, "OutTradeNo");

    public static final Property<Double> ShiShouMoney = new Property<>(Done_Pay_Order.class, "ShiShouMoney");

    public static final Property<Double> YouMianMoney = new Property<>(Done_Pay_Order.class, "YouMianMoney");

    public static final Property<Double> RequestMoney = new Property<>(Done_Pay_Order.class, "RequestMoney");

    public static final Property<String> Message = new Property<>(Done_Pay_Order.class, "Message");

    public static final Property<String> OrderID = new Property<>(Done_Pay_Order.class, "OrderID");

    public static final Property<String> Pay_OrderID = new Property<>(Done_Pay_Order.class, "Pay_OrderID");

    public static final Property<String> CwkmID = new Property<>(Done_Pay_Order.class, "CwkmID");

    public static final Property<String> BackPayType = new Property<>(Done_Pay_Order.class, "BackPayType");

    public static final Property<String> OrderSN = new Property<>(Done_Pay_Order.class, "OrderSN");

    public static final Property<String> DateTime = new Property<>(Done_Pay_Order.class, "DateTime");

    public static final Property<String> tlementWayUID = new Property<>(Done_Pay_Order.class, "tlementWayUID");

    public static final Property<String> sendInfo = new Property<>(Done_Pay_Order.class, "sendInfo");

    /**
     * Lists the columns in the same order as the creation query and the compiled insert, with ID
     * first.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]
          {
            ID, Zt_ID, Result, Status, OutTradeNo, ShiShouMoney,
            YouMianMoney, RequestMoney, Message, OrderID, Pay_OrderID,
            CwkmID, BackPayType, OrderSN, DateTime, tlementWayUID, sendInfo
    };

    /**
     * The database definition is handed to the DBFlow base class, which uses it to reach the
     * database this table belongs to.
     */
    public Done_Pay_Order_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Done_Pay_Order> getModelClass() {
        return Done_Pay_Order.class;
    }

    /**
     * The name is first passed through quoteIfNeeded so that callers may pass either Status or
     * `Status`; both reach the "`Status`" case and return Status. The switch compares exact
     * strings, so a name in different letter case, or a column from another table, falls to the
     * default branch and throws IllegalArgumentException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Property getProperty(String columnName) {
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`ID`": {
                return ID;
            }
            case "`Zt_ID`": {
                return Zt_ID;
            }
            case "`Result`": {
                return Result;
            }
            case "`Status`": {
                return Status;
            }
            case "`OutTradeNo`": {
                return OutTradeNo;
            }
            case "`ShiShouMoney`": {
                return ShiShouMoney;
            }
            case "`YouMianMoney`": {
                return YouMianMoney;
            }
            case "`RequestMoney`": {
                return RequestMoney;
            }
            case "`Message`": {
                return Message;
            }
            case "`OrderID`": {
                return OrderID;
            }
            case "`Pay_OrderID`": {
                return Pay_OrderID;
            }
            case "`CwkmID`": {
                return CwkmID;
            }
            case "`BackPayType`": {
                return BackPayType;
            }
            case "`OrderSN`": {
                return OrderSN;
            }
            case "`DateTime`": {
                return DateTime;
            }
            case "`tlementWayUID`": {
                return tlementWayUID;
            }
            case "`sendInfo`": {
                return sendInfo;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final String getTableName() {
        return "`Done_Pay_Order`";
    }

    @Override
    public final Done_Pay_Order newInstance() {
        return new Done_Pay_Order();
    }

    /**
     * Called with the row id produced by an insert; intValue keeps only the int part of the
     * Number, matching the model's int-valued ID setter.
     */
    @Override
    public final void updateAutoIncrement(Done_Pay_Order model, Number id) {
        model.setID(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(Done_Pay_Order model) {
        return model.getID();
    }

    /**
     * Unquoted, unlike the backtick-quoted names used in the SQL strings and ContentValues keys.
     */
    @Override
    public final String getAutoIncrementingColumnName() {
        return "ID";
    }

    /**
     * The returned saver handles saving so that a freshly inserted row's generated ID is copied
     * back into the model through updateAutoIncrement.
     */
    @Override
    public final ModelSaver<Done_Pay_Order> createSingleModelSaver() {
        return new AutoIncrementModelSaver<Done_Pay_Order>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * ID is deliberately absent so SQLite assigns it on insert; Result is turned into 1 or 0 to
     * fit its INTEGER column.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, Done_Pay_Order model) {
        values.put("`Zt_ID`", model.getZt_ID());

        values.put("`Result`", model.isResult() ? 1 : 0);

        values.put("`Status`", model.getStatus());

        values.put("`OutTradeNo`", model.getOutTradeNo());

        values.put("`ShiShouMoney`", model.getShiShouMoney());

        values.put("`YouMianMoney`", model.getYouMianMoney());

        values.put("`RequestMoney`", model.getRequestMoney());

        values.put("`Message`", model.getMessage());

        values.put("`OrderID`", model.getOrderID());

        values.put("`Pay_OrderID`", model.getPay_OrderID());

        values.put("`CwkmID`", model.getCwkmID());

        values.put("`BackPayType`", model.getBackPayType());

        values.put("`OrderSN`", model.getOrderSN());

        values.put("`DateTime`", model.getDateTime());

        values.put("`tlementWayUID`", model.getTlementWayUID());

        values.put("`sendInfo`", model.getSendInfo());
    }

    /**
     * Puts ID first and then reuses bindToInsertValues, so the full set of 17 columns is written
     * only when the caller already knows the ID.
     */
    @Override
    public final void bindToContentValues(ContentValues values, Done_Pay_Order model) {
        values.put("`ID`", model.getID());
        bindToInsertValues(values, model);
    }

    /**
     * Positions run from 1 + start to 16 + start in the column order of getInsertStatementQuery.
     * With start 0 they fill the 16 placeholders of that insert; bindToStatement passes start 1,
     * so the same values land in places 2 to 17 of the compiled insert after ID in place 1.
     * bindStringOrNull binds a null string as SQL NULL rather than failing.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Done_Pay_Order model, int start) {
        statement.bindStringOrNull(1 + start, model.getZt_ID());
        statement.bindLong(2 + start, model.isResult() ? 1L : 0L);
        statement.bindLong(3 + start, model.getStatus());
        statement.bindStringOrNull(4 + start, model.getOutTradeNo());
        statement.bindDouble(5 + start, model.getShiShouMoney());
        statement.bindDouble(6 + start, model.getYouMianMoney());
        statement.bindDouble(7 + start, model.getRequestMoney());
        statement.bindStringOrNull(8 + start, model.getMessage());
        statement.bindStringOrNull(9 + start, model.getOrderID());
        statement.bindStringOrNull(10 + start, model.getPay_OrderID());
        statement.bindStringOrNull(11 + start, model.getCwkmID());
        statement.bindStringOrNull(12 + start, model.getBackPayType());
        statement.bindStringOrNull(13 + start, model.getOrderSN());
        statement.bindStringOrNull(14 + start, model.getDateTime());
        statement.bindStringOrNull(15 + start, model.getTlementWayUID());
        statement.bindStringOrNull(16 + start, model.getSendInfo());
    }

    /**
     * Binds ID to the first placeholder of getCompiledStatementQuery, then shifts every other
     * column one place to the right.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, Done_Pay_Order model) {
        statement.bindLong(1, model.getID());
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Place 1 to 17 fill the SET list of getUpdateStatementQuery and place 18 fills its WHERE
     * clause. ID is bound to both with the same value, so the matched row keeps its key; binding a
     * different value to place 1 would move the row to a new key.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Done_Pay_Order model) {
        statement.bindLong(1, model.getID());
        statement.bindStringOrNull(2, model.getZt_ID());
        statement.bindLong(3, model.isResult() ? 1L : 0L);
        statement.bindLong(4, model.getStatus());
        statement.bindStringOrNull(5, model.getOutTradeNo());
        statement.bindDouble(6, model.getShiShouMoney());
        statement.bindDouble(7, model.getYouMianMoney());
        statement.bindDouble(8, model.getRequestMoney());
        statement.bindStringOrNull(9, model.getMessage());
        statement.bindStringOrNull(10, model.getOrderID());
        statement.bindStringOrNull(11, model.getPay_OrderID());
        statement.bindStringOrNull(12, model.getCwkmID());
        statement.bindStringOrNull(13, model.getBackPayType());
        statement.bindStringOrNull(14, model.getOrderSN());
        statement.bindStringOrNull(15, model.getDateTime());
        statement.bindStringOrNull(16, model.getTlementWayUID());
        statement.bindStringOrNull(17, model.getSendInfo());
        statement.bindLong(18, model.getID());
    }

    /**
     * Fills the single placeholder in getDeleteStatementQuery, so the delete matches at most the
     * row with this model's ID.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Done_Pay_Order model) {
        statement.bindLong(1, model.getID());
    }

    /**
     * Columns are looked up by name, not by position, so the cursor may carry its columns in any
     * order.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, Done_Pay_Order model) {
        model.setID(cursor.getIntOrDefault("ID"));
        model.setZt_ID(cursor.getStringOrDefault("Zt_ID"));
        // getColumnIndex returns -1 when the cursor lacks the column; that case and a NULL value
        // both give false, and only a present, non-null value is read with getBoolean.
        int index_Result = cursor.getColumnIndex("Result");
        if (index_Result != -1 && !cursor.isNull(index_Result)) {
            model.setResult(cursor.getBoolean(index_Result));
        } else {
            model.setResult(false);
        }
        model.setStatus(cursor.getIntOrDefault("Status"));
        model.setOutTradeNo(cursor.getStringOrDefault("OutTradeNo"));
        model.setShiShouMoney(cursor.getDoubleOrDefault("ShiShouMoney"));
        model.setYouMianMoney(cursor.getDoubleOrDefault("YouMianMoney"));
        model.setRequestMoney(cursor.getDoubleOrDefault("RequestMoney"));
        model.setMessage(cursor.getStringOrDefault("Message"));
        model.setOrderID(cursor.getStringOrDefault("OrderID"));
        model.setPay_OrderID(cursor.getStringOrDefault("Pay_OrderID"));
        model.setCwkmID(cursor.getStringOrDefault("CwkmID"));
        model.setBackPayType(cursor.getStringOrDefault("BackPayType"));
        model.setOrderSN(cursor.getStringOrDefault("OrderSN"));
        model.setDateTime(cursor.getStringOrDefault("DateTime"));
        model.setTlementWayUID(cursor.getStringOrDefault("tlementWayUID"));
        model.setSendInfo(cursor.getStringOrDefault("sendInfo"));
    }

    /**
     * A model whose ID is 0 or negative is reported as not existing without touching the database;
     * otherwise the answer comes from counting rows that match the ID clause. For example, a new
     * model with ID 0 returns false at once.
     */
    @Override
    public final boolean exists(Done_Pay_Order model, DatabaseWrapper wrapper) {
        return model.getID() > 0 && SQLite.selectCountOf()
          .from(Done_Pay_Order.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * The clause holds one condition, ID equal to the model's ID, and is what exists uses to find
     * the row.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(Done_Pay_Order model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(ID.eq(model.getID()));
        return clause;
    }

    /**
     * Lists 16 columns without ID, with 16 placeholders in the order bindToInsertStatement fills
     * them when start is 0.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `Done_Pay_Order`(`Zt_ID`,`Result`,`Status`,`OutTradeNo`,`ShiShouMoney`,`YouMianMoney`,`RequestMoney`,`Message`,`OrderID`,`Pay_OrderID`,`CwkmID`,`BackPayType`,`OrderSN`,`DateTime`,`tlementWayUID`,`sendInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Same as the plain insert but with ID in the first place, giving 17 placeholders that
     * bindToStatement fills.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Done_Pay_Order`(`ID`,`Zt_ID`,`Result`,`Status`,`OutTradeNo`,`ShiShouMoney`,`YouMianMoney`,`RequestMoney`,`Message`,`OrderID`,`Pay_OrderID`,`CwkmID`,`BackPayType`,`OrderSN`,`DateTime`,`tlementWayUID`,`sendInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Has 18 placeholders: 17 for the SET list, ID included, and one for the WHERE clause,
     * matching bindToUpdateStatement.
     */
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `Done_Pay_Order` SET `ID`=?,`Zt_ID`=?,`Result`=?,`Status`=?,`OutTradeNo`=?,`ShiShouMoney`=?,`YouMianMoney`=?,`RequestMoney`=?,`Message`=?,`OrderID`=?,`Pay_OrderID`=?,`CwkmID`=?,`BackPayType`=?,`OrderSN`=?,`DateTime`=?,`tlementWayUID`=?,`sendInfo`=? WHERE `ID`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Done_Pay_Order` WHERE `ID`=?";
    }

    /**
     * IF NOT EXISTS means running this again on a database that already has the table leaves it as
     * it is, so a changed column list here does not alter an existing table. Result and Status are
     * INTEGER, the three money columns REAL and the rest TEXT, which the bind methods follow.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `Done_Pay_Order`(`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `Zt_ID` TEXT, `Result` INTEGER, `Status` INTEGER, `OutTradeNo` TEXT, `ShiShouMoney` REAL, `YouMianMoney` REAL, `RequestMoney` REAL, `Message` TEXT, `OrderID` TEXT, `Pay_OrderID` TEXT, `CwkmID` TEXT, `BackPayType` TEXT, `OrderSN` TEXT, `DateTime` TEXT, `tlementWayUID` TEXT, `sendInfo` TEXT)";
    }
}
