/*
 * Maps the DishOrdered model to the SQLite table `DishOrdered` through DBFlow's ModelAdapter, with
 * guid as the only primary key. The static Property fields name each column for typed queries. The
 * bind methods copy model values into ContentValues or into the `?` slots of the insert, update
 * and delete SQL returned further down, and loadFromCursor copies a result row back into a model.
 * One fixed order of 31 columns is repeated in ALL_COLUMN_PROPERTIES, the insert and update SQL,
 * the bind positions and the CREATE TABLE text, so any column added or moved has to change all of
 * them together. Boolean fields are stored as INTEGER 1 or 0 and read back as true or false.
 */
package com.pellatra.momoorderdisheshd.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Adapter built around a DatabaseDefinition. Every method either returns constant SQL or metadata,
 * or moves data between one DishOrdered instance and a statement, ContentValues or cursor.
 */
public final class DishOrdered_Table extends ModelAdapter<DishOrdered> {

  /**
   * 项目唯一标识id
   */
  public static final Property<String> guid = new Property<>(DishOrdered.class, "guid");

  public static final Property<String> UID = new Property<>(DishOrdered.class, "UID");

  /**
   * 数量
   */
  public static final Property<Double> Number = new Property<>(DishOrdered.class, "Number");

  public static final Property<String> DeskID = new Property<>(DishOrdered.class, "DeskID");

  public static final Property<String> dishTypeUID = new Property<>(DishOrdered.class, "dishTypeUID");

  public static final Property<String> dishTypeName = new Property<>(DishOrdered.class, "dishTypeName");

  public static final Property<Double> dishPrice = new Property<>(DishOrdered.class, "dishPrice");

  public static final Property<String> dishName = new Property<>(DishOrdered.class, "dishName");

  public static final Property<String> dishPractice = new Property<>(DishOrdered.class, "dishPractice");

  public static final Property<String> dishFlavor = new Property<>(DishOrdered.class, "dishFlavor");

  public static final Property<String> dishRequirement = new Property<>(DishOrdered.class, "dishRequirement");

  public static final Property<String> dishPracticeUID = new Property<>(DishOrdered.class, "dishPracticeUID");

  public static final Property<String> dishRequirementUID = new Property<>(DishOrdered.class, "dishRequirementUID");

  public static final Property<String> dishOutMethod = new Property<>(DishOrdered.class, "dishOutMethod");

  public static final Property<String> unit = new Property<>(DishOrdered.class, "unit");

  /**
   * Typed as Integer, unlike the Boolean is-flags. The bind and load methods copy the model's
   * public isPackage int unchanged, not as a 1 or 0 converted from a boolean.
   */
  public static final Property<Integer> isPackage = new Property<>(DishOrdered.class, "isPackage");

  public static final Property<String> dishOrderedPackageUid = new Property<>(DishOrdered.class, "dishOrderedPackageUid");

  public static final Property<String> dishOrderedPackageAllItem = new Property<>(DishOrdered.class, "dishOrderedPackageAllItem");

  /**
   * 是否半价
   */
  public static final Property<Boolean> isHalf = new Property<>(DishOrdered.class, "isHalf");

  /**
   * 是否使用VIP价格
   */
  public static final Property<Boolean> isVIPPrice = new Property<>(DishOrdered.class, "isVIPPrice");

  /**
   * 是否打折
   */
  public static final Property<Boolean> isDiscount = new Property<>(DishOrdered.class, "isDiscount");

  /**
   * 打折后价格
   */
  public static final Property<Double> discountPrice = new Property<>(DishOrdered.class, "discountPrice");

  /**
   * VIP价格
   */
  public static final Property<Double> vipPrice = new Property<>(DishOrdered.class, "vipPrice");

  /**
   * 折扣比例
   */
  public static final Property<Double> discount = new Property<>(DishOrdered.class, "discount");

  /**
   * 是否称重
   */
  public static final Property<Boolean> isWeigh = new Property<>(DishOrdered.class, "isWeigh");

  /**
   * 点餐时间
   */
  public static final Property<String> time = new Property<>(DishOrdered.class, "time");

  /**
   * 是否临时菜
   */
  public static final Property<Boolean> isTemp = new Property<>(DishOrdered.class, "isTemp");

  public static final Property<Boolean> isChangePrice = new Property<>(DishOrdered.class, "isChangePrice");

  public static final Property<Boolean> isTemporary = new Property<>(DishOrdered.class, "isTemporary");

  public static final Property<String> dishNamespc = new Property<>(DishOrdered.class, "dishNamespc");

  public static final Property<String> dishPackageItemsDetails = new Property<>(DishOrdered.class, "dishPackageItemsDetails");

  /**
   * The order here is the canonical column order: element n is the column bound at position n+1 in
   * the insert and update statements.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{guid,UID,Number,DeskID,dishTypeUID,dishTypeName,dishPrice,dishName,dishPractice,dishFlavor,dishRequirement,dishPracticeUID,dishRequirementUID,dishOutMethod,unit,isPackage,dishOrderedPackageUid,dishOrderedPackageAllItem,isHalf,isVIPPrice,isDiscount,discountPrice,vipPrice,discount,isWeigh,time,isTemp,isChangePrice,isTemporary,dishNamespc,dishPackageItemsDetails};

  /**
   * The definition is only handed to the base class, which ties this adapter to that database.
   */
  public DishOrdered_Table(DatabaseDefinition definition) {
    super(definition);
  }

  @Override
  public final Class<DishOrdered> getModelClass() {
    return DishOrdered.class;
  }

  @Override
  public final String getTableName() {
    // Returned with backticks, matching the quoting used in every SQL string below.
    return "`DishOrdered`";
  }

  @Override
  public final DishOrdered newInstance() {
    return new DishOrdered();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so "dishName" and "`dishName`" both become
    // "`dishName`" and hit the same case. Matching is case-sensitive, so "number" is not "Number".
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`guid`":
        return guid;
      case "`UID`":
        return UID;
      case "`Number`":
        return Number;
      case "`DeskID`":
        return DeskID;
      case "`dishTypeUID`":
        return dishTypeUID;
      case "`dishTypeName`":
        return dishTypeName;
      case "`dishPrice`":
        return dishPrice;
      case "`dishName`":
        return dishName;
      case "`dishPractice`":
        return dishPractice;
      case "`dishFlavor`":
        return dishFlavor;
      case "`dishRequirement`":
        return dishRequirement;
      case "`dishPracticeUID`":
        return dishPracticeUID;
      case "`dishRequirementUID`":
        return dishRequirementUID;
      case "`dishOutMethod`":
        return dishOutMethod;
      case "`unit`":
        return unit;
      case "`isPackage`":
        return isPackage;
      case "`dishOrderedPackageUid`":
        return dishOrderedPackageUid;
      case "`dishOrderedPackageAllItem`":
        return dishOrderedPackageAllItem;
      case "`isHalf`":
        return isHalf;
      case "`isVIPPrice`":
        return isVIPPrice;
      case "`isDiscount`":
        return isDiscount;
      case "`discountPrice`":
        return discountPrice;
      case "`vipPrice`":
        return vipPrice;
      case "`discount`":
        return discount;
      case "`isWeigh`":
        return isWeigh;
      case "`time`":
        return time;
      case "`isTemp`":
        return isTemp;
      case "`isChangePrice`":
        return isChangePrice;
      case "`isTemporary`":
        return isTemporary;
      case "`dishNamespc`":
        return dishNamespc;
      case "`dishPackageItemsDetails`":
        return dishPackageItemsDetails;
      default:
        // Any name that is not one of the 31 columns, including one from another table, ends here
        // instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DishOrdered model) {
    // Keys carry the same backtick quoting as the SQL. The flag columns are written as 1 or 0 so
    // they match the INTEGER type in the creation query and the getBoolean reads in
    // loadFromCursor.
    values.put("`guid`", model.getGuid());
    values.put("`UID`", model.getUID());
    values.put("`Number`", model.getNumber());
    values.put("`DeskID`", model.getDeskID());
    values.put("`dishTypeUID`", model.getDishTypeUID());
    values.put("`dishTypeName`", model.getDishTypeName());
    values.put("`dishPrice`", model.getDishPrice());
    values.put("`dishName`", model.getDishName());
    values.put("`dishPractice`", model.getDishPractice());
    values.put("`dishFlavor`", model.getDishFlavor());
    values.put("`dishRequirement`", model.getDishRequirement());
    values.put("`dishPracticeUID`", model.getDishPracticeUID());
    values.put("`dishRequirementUID`", model.getDishRequirementUID());
    values.put("`dishOutMethod`", model.getDishOutMethod());
    values.put("`unit`", model.getUnit());
    // The public int field is stored as is, so a value other than 0 or 1 is kept.
    values.put("`isPackage`", model.isPackage);
    values.put("`dishOrderedPackageUid`", model.getDishOrderedPackageUid());
    values.put("`dishOrderedPackageAllItem`", model.getDishOrderedPackageAllItem());
    // For example, a half-price dish stores 1 and a full-price one stores 0.
    values.put("`isHalf`", model.isHalf() ? 1 : 0);

    values.put("`isVIPPrice`", model.isVIPPrice() ? 1 : 0);

    values.put("`isDiscount`", model.isDiscount() ? 1 : 0);
    values.put("`discountPrice`", model.getDiscountPrice());
    values.put("`vipPrice`", model.getVipPrice());
    values.put("`discount`", model.getDiscount());
    values.put("`isWeigh`", model.isWeigh() ? 1 : 0);

    values.put("`time`", model.getTime());
    values.put("`isTemp`", model.isTemp() ? 1 : 0);

    values.put("`isChangePrice`", model.isChangePrice() ? 1 : 0);
    values.put("`isTemporary`", model.isTemporary() ? 1 : 0);
    values.put("`dishNamespc`", model.getDishNamespc());
    values.put("`dishPackageItemsDetails`", model.getDishPackageItemsDetails());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DishOrdered model, int start) {
    statement.bindStringOrNull(1 + start, model.getGuid());
    statement.bindStringOrNull(2 + start, model.getUID());
    statement.bindDouble(3 + start, model.getNumber());
    statement.bindStringOrNull(4 + start, model.getDeskID());
    statement.bindStringOrNull(5 + start, model.getDishTypeUID());
    statement.bindStringOrNull(6 + start, model.getDishTypeName());
    statement.bindDouble(7 + start, model.getDishPrice());
    statement.bindStringOrNull(8 + start, model.getDishName());
    statement.bindStringOrNull(9 + start, model.getDishPractice());
    statement.bindStringOrNull(10 + start, model.getDishFlavor());
    statement.bindStringOrNull(11 + start, model.getDishRequirement());
    statement.bindStringOrNull(12 + start, model.getDishPracticeUID());
    statement.bindStringOrNull(13 + start, model.getDishRequirementUID());
    statement.bindStringOrNull(14 + start, model.getDishOutMethod());
    statement.bindStringOrNull(15 + start, model.getUnit());
    // The int field is widened to long.
    statement.bindLong(16 + start, model.isPackage);
    statement.bindStringOrNull(17 + start, model.getDishOrderedPackageUid());
    statement.bindStringOrNull(18 + start, model.getDishOrderedPackageAllItem());
    statement.bindLong(19 + start, model.isHalf() ? 1L : 0L);

    statement.bindLong(20 + start, model.isVIPPrice()? 1L : 0L);

    statement.bindLong(21 + start, model.isDiscount()? 1L : 0L);
    statement.bindDouble(22 + start, model.getDiscountPrice());
    statement.bindDouble(23 + start, model.getVipPrice());
    statement.bindDouble(24 + start, model.getDiscount());
    statement.bindLong(25 + start, model.isWeigh()? 1L : 0L);

    statement.bindStringOrNull(26 + start, model.getTime());
    statement.bindLong(27 + start, model.isTemp()? 1L : 0L);

    statement.bindLong(28 + start, model.isChangePrice()? 1L : 0L);

    statement.bindLong(29 + start, model.isTemporary()? 1L : 0L);

    statement.bindStringOrNull(30 + start, model.getDishNamespc());
    statement.bindStringOrNull(31 + start, model.getDishPackageItemsDetails());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DishOrdered model) {
    // Positions 1 to 31 feed the SET list of getUpdateStatementQuery in the same order as the
    // insert. Position 32 is left for the WHERE key.
    statement.bindStringOrNull(1, model.getGuid());
    statement.bindStringOrNull(2, model.getUID());
    statement.bindDouble(3, model.getNumber());
    statement.bindStringOrNull(4, model.getDeskID());
    statement.bindStringOrNull(5, model.getDishTypeUID());
    statement.bindStringOrNull(6, model.getDishTypeName());
    statement.bindDouble(7, model.getDishPrice());
    statement.bindStringOrNull(8, model.getDishName());
    statement.bindStringOrNull(9, model.getDishPractice());
    statement.bindStringOrNull(10, model.getDishFlavor());
    statement.bindStringOrNull(11, model.getDishRequirement());
    statement.bindStringOrNull(12, model.getDishPracticeUID());
    statement.bindStringOrNull(13, model.getDishRequirementUID());
    statement.bindStringOrNull(14, model.getDishOutMethod());
    statement.bindStringOrNull(15, model.getUnit());
    statement.bindLong(16, model.isPackage);
    statement.bindStringOrNull(17, model.getDishOrderedPackageUid());
    statement.bindStringOrNull(18, model.getDishOrderedPackageAllItem());
    statement.bindLong(19, model.isHalf() ? 1L : 0L);

    statement.bindLong(20, model.isVIPPrice()? 1L : 0L);

    statement.bindLong(21, model.isDiscount()? 1L : 0L);
    statement.bindDouble(22, model.getDiscountPrice());
    statement.bindDouble(23, model.getVipPrice());
    statement.bindDouble(24, model.getDiscount());
    statement.bindLong(25, model.isWeigh()? 1L : 0L);

    statement.bindStringOrNull(26, model.getTime());
    statement.bindLong(27, model.isTemp()? 1L : 0L);

    statement.bindLong(28, model.isChangePrice()? 1L : 0L);

    statement.bindLong(29, model.isTemporary()? 1L : 0L);

    statement.bindStringOrNull(30, model.getDishNamespc());
    statement.bindStringOrNull(31, model.getDishPackageItemsDetails());
    // The WHERE slot reuses the model's current guid. If the guid was changed before updating, the
    // statement looks for the new guid and leaves the old row untouched.
    statement.bindStringOrNull(32, model.getGuid());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DishOrdered model) {
    // The only placeholder in getDeleteStatementQuery, so a delete removes the row whose guid
    // equals the model's guid.
    statement.bindStringOrNull(1, model.getGuid());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DishOrdered model) {
    // The OrDefault getters look up the column by its unquoted name. When the column is absent
    // from the cursor or holds NULL, they return the type's default: null for strings and 0 for
    // numbers.
    model.setGuid(cursor.getStringOrDefault("guid"));
    model.setUID(cursor.getStringOrDefault("UID"));
    model.setNumber(cursor.getDoubleOrDefault("Number"));
    model.setDeskID(cursor.getStringOrDefault("DeskID"));
    model.setDishTypeUID(cursor.getStringOrDefault("dishTypeUID"));
    model.setDishTypeName(cursor.getStringOrDefault("dishTypeName"));
    model.setDishPrice(cursor.getDoubleOrDefault("dishPrice"));
    model.setDishName(cursor.getStringOrDefault("dishName"));
    model.setDishPractice(cursor.getStringOrDefault("dishPractice"));
    model.setDishFlavor(cursor.getStringOrDefault("dishFlavor"));
    model.setDishRequirement(cursor.getStringOrDefault("dishRequirement"));
    model.setDishPracticeUID(cursor.getStringOrDefault("dishPracticeUID"));
    model.setDishRequirementUID(cursor.getStringOrDefault("dishRequirementUID"));
    model.setDishOutMethod(cursor.getStringOrDefault("dishOutMethod"));
    model.setUnit(cursor.getStringOrDefault("unit"));
    // Read back into the public int field, mirroring how it was bound.
    model.isPackage = cursor.getIntOrDefault("isPackage");
    model.setDishOrderedPackageUid(cursor.getStringOrDefault("dishOrderedPackageUid"));
    model.setDishOrderedPackageAllItem(cursor.getStringOrDefault("dishOrderedPackageAllItem"));
    // getColumnIndex returns -1 when the row lacks this column. That case, like a NULL value,
    // leaves the flag false. Otherwise getBoolean turns the stored 1 or 0 into true or false.
    int index_isHalf = cursor.getColumnIndex("isHalf");
    if (index_isHalf != -1 && !cursor.isNull(index_isHalf)) {
      model.setHalf(cursor.getBoolean(index_isHalf));
    } else {
      model.setHalf(false);
    }

    int index_isVIPPrice = cursor.getColumnIndex("isVIPPrice");
    if (index_isVIPPrice != -1 && !cursor.isNull(index_isVIPPrice)) {
      model.setVIPPrice(cursor.getBoolean(index_isVIPPrice));
    } else {
      model.setVIPPrice(false);
    }

    int index_isDiscount = cursor.getColumnIndex("isDiscount");
    if (index_isDiscount != -1 && !cursor.isNull(index_isDiscount)) {
      // The argument here is a boolean, so this call resolves to the setDiscount overload for the
      // isDiscount flag. The later setDiscount call with a double from the discount column
      // resolves to the other overload.
      model.setDiscount(cursor.getBoolean(index_isDiscount));
    } else {
      model.setDiscount(false);
    }

    model.setDiscountPrice(cursor.getDoubleOrDefault("discountPrice"));
    model.setVipPrice(cursor.getDoubleOrDefault("vipPrice"));
    // Same setter name as the isDiscount flag above, but the double argument picks the overload
    // for the discount column.
    model.setDiscount(cursor.getDoubleOrDefault("discount"));
    int index_isWeigh = cursor.getColumnIndex("isWeigh");
    if (index_isWeigh != -1 && !cursor.isNull(index_isWeigh)) {
      model.setWeigh(cursor.getBoolean(index_isWeigh));
    } else {
      model.setWeigh(false);
    }

    // The order time is kept as text, exactly as stored.
    model.setTime(cursor.getStringOrDefault("time"));
    int index_isTemp = cursor.getColumnIndex("isTemp");
    if (index_isTemp != -1 && !cursor.isNull(index_isTemp)) {
      model.setTemp(cursor.getBoolean(index_isTemp));
    } else {
      model.setTemp(false);
    }

    int index_isChangePrice = cursor.getColumnIndex("isChangePrice");
    if (index_isChangePrice != -1 && !cursor.isNull(index_isChangePrice)) {
      model.setChangePrice(cursor.getBoolean(index_isChangePrice));
    } else {
      model.setChangePrice(false);
    }

    int index_isTemporary = cursor.getColumnIndex("isTemporary");
    if (index_isTemporary != -1 && !cursor.isNull(index_isTemporary)) {
      model.setTemporary(cursor.getBoolean(index_isTemporary));
    } else {
      model.setTemporary(false);
    }

    // The last two text columns close the same order used at insert, so the whole row is copied.
    model.setDishNamespc(cursor.getStringOrDefault("dishNamespc"));
    model.setDishPackageItemsDetails(cursor.getStringOrDefault("dishPackageItemsDetails"));
  }

  @Override
  public final boolean exists(DishOrdered model, DatabaseWrapper wrapper) {
    // Runs SELECT COUNT(*) FROM DishOrdered with the guid condition below. hasData is true when
    // the count is above zero, which decides whether the row is already present.
    return SQLite.selectCountOf().from(DishOrdered.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DishOrdered model) {
    // A single AND term on guid, because guid is the table's only key. If the model's guid is
    // null, the test is against null.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(guid.eq(model.getGuid()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Thirty-one placeholders, filled by bindToInsertStatement in the column order of
    // ALL_COLUMN_PROPERTIES.
    return "INSERT INTO `DishOrdered`(`guid`,`UID`,`Number`,`DeskID`,`dishTypeUID`,`dishTypeName`,`dishPrice`,`dishName`,`dishPractice`,`dishFlavor`,`dishRequirement`,`dishPracticeUID`,`dishRequirementUID`,`dishOutMethod`,`unit`,`isPackage`,`dishOrderedPackageUid`,`dishOrderedPackageAllItem`,`isHalf`,`isVIPPrice`,`isDiscount`,`discountPrice`,`vipPrice`,`discount`,`isWeigh`,`time`,`isTemp`,`isChangePrice`,`isTemporary`,`dishNamespc`,`dishPackageItemsDetails`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op when the table is already there, so an existing table keeps
    // its old columns. Flags and isPackage are INTEGER, amounts and quantities are REAL, and the
    // rest are TEXT. Only guid is constrained, as the PRIMARY KEY.
    return "CREATE TABLE IF NOT EXISTS `DishOrdered`(`guid` TEXT, `UID` TEXT, `Number` REAL, `DeskID` TEXT, `dishTypeUID` TEXT, `dishTypeName` TEXT, `dishPrice` REAL, `dishName` TEXT, `dishPractice` TEXT, `dishFlavor` TEXT, `dishRequirement` TEXT, `dishPracticeUID` TEXT, `dishRequirementUID` TEXT, `dishOutMethod` TEXT, `unit` TEXT, `isPackage` INTEGER, `dishOrderedPackageUid` TEXT, `dishOrderedPackageAllItem` TEXT, `isHalf` INTEGER, `isVIPPrice` INTEGER, `isDiscount` INTEGER, `discountPrice` REAL, `vipPrice` REAL, `discount` REAL, `isWeigh` INTEGER, `time` TEXT, `isTemp` INTEGER, `isChangePrice` INTEGER, `isTemporary` INTEGER, `dishNamespc` TEXT, `dishPackageItemsDetails` TEXT, PRIMARY KEY(`guid`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Rows are matched on guid alone, filled by bindToDeleteStatement.
    return "DELETE FROM `DishOrdered` WHERE `guid`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Thirty-two placeholders: 31 in SET, including guid itself, plus the WHERE guid, matching
    // bindToUpdateStatement's positions 1 to 32.
    return "UPDATE `DishOrdered` SET `guid`=?,`UID`=?,`Number`=?,`DeskID`=?,`dishTypeUID`=?,`dishTypeName`=?,`dishPrice`=?,`dishName`=?,`dishPractice`=?,`dishFlavor`=?,`dishRequirement`=?,`dishPracticeUID`=?,`dishRequirementUID`=?,`dishOutMethod`=?,`unit`=?,`isPackage`=?,`dishOrderedPackageUid`=?,`dishOrderedPackageAllItem`=?,`isHalf`=?,`isVIPPrice`=?,`isDiscount`=?,`discountPrice`=?,`vipPrice`=?,`discount`=?,`isWeigh`=?,`time`=?,`isTemp`=?,`isChangePrice`=?,`isTemporary`=?,`dishNamespc`=?,`dishPackageItemsDetails`=? WHERE `guid`=?";
  }
}
