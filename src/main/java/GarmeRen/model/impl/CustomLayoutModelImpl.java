/*
 * Holds the six column values of one CustomLayout row in plain fields and exposes them through the
 * model getters and setters, with customLayoutId serving as the primary key.
 * CustomLayoutPersistenceImpl reads TABLE_COLUMNS_MAP for column types and appends ORDER_BY_JPQL
 * when no comparator is given. The only change-tracking state is a flag recording whether
 * modifiedDate was set explicitly. resetOriginalValues and clone clear that flag, and updateImpl
 * reads it through hasSetModifiedDate to decide whether to stamp the current time. Entity and
 * finder caching are both reported off.
 */
package GarmeRen.model.impl;

import GarmeRen.model.CustomLayout;
import GarmeRen.model.CustomLayoutModel;

import aQute.bnd.annotation.ProviderType;

import com.liferay.exportimport.kernel.lar.StagedModelType;
import com.liferay.portal.kernel.model.impl.BaseModelImpl;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.StringBundler;

import java.io.Serializable;

import java.sql.Types;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The base model implementation for the CustomLayout service. Represents a row in the &quot;CustomLayout&quot; database table.
 */
@ProviderType
public abstract class CustomLayoutModelImpl extends BaseModelImpl<CustomLayout>
	implements CustomLayoutModel {

	/**
	 * Default order for the persistence finders, so rows stored as keys 3, 1, 2 come back as 1, 2,
	 * 3.
	 */
	public static final String ORDER_BY_JPQL =
		" ORDER BY customLayout.customLayoutId ASC";

	/**
	 * Maps each column name to its java.sql.Types code. The uuid column is keyed as uuid_, while
	 * the model property and the persistence's bad column names use uuid.
	 */
	public static final Map<String, Integer> TABLE_COLUMNS_MAP =
		new HashMap<>();

	static {
		TABLE_COLUMNS_MAP.put("uuid_", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("customLayoutId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("groupId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("companyId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("createDate", Types.TIMESTAMP);
		TABLE_COLUMNS_MAP.put("modifiedDate", Types.TIMESTAMP);
	}

	@Override
	public long getPrimaryKey() {
		return _customLayoutId;
	}

	@Override
	public void setPrimaryKey(long primaryKey) {
		// Key and customLayoutId are one field, so setting either one changes both getters.
		setCustomLayoutId(primaryKey);
	}

	@Override
	public Serializable getPrimaryKeyObj() {
		return _customLayoutId;
	}

	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj) {
		// Expects a Long. Any other key type fails the cast, and null fails on unboxing.
		setPrimaryKey(((Long)primaryKeyObj).longValue());
	}

	@Override
	public Class<?> getModelClass() {
		return CustomLayout.class;
	}

	@Override
	public String getModelClassName() {
		return CustomLayout.class.getName();
	}

	@Override
	public String getUuid() {
		return _uuid;
	}

	@Override
	public void setUuid(String uuid) {
		_uuid = uuid;
	}

	@Override
	public long getCustomLayoutId() {
		return _customLayoutId;
	}

	@Override
	public void setCustomLayoutId(long customLayoutId) {
		_customLayoutId = customLayoutId;
	}

	@Override
	public long getGroupId() {
		return _groupId;
	}

	@Override
	public void setGroupId(long groupId) {
		_groupId = groupId;
	}

	@Override
	public long getCompanyId() {
		return _companyId;
	}

	@Override
	public void setCompanyId(long companyId) {
		_companyId = companyId;
	}

	@Override
	public Date getCreateDate() {
		return _createDate;
	}

	@Override
	public void setCreateDate(Date createDate) {
		_createDate = createDate;
	}

	@Override
	public Date getModifiedDate() {
		return _modifiedDate;
	}

	/**
	 * True from any setModifiedDate call until resetOriginalValues runs. updateImpl stamps the
	 * current time only while this is false.
	 */
	public boolean hasSetModifiedDate() {
		return _setModifiedDate;
	}

	@Override
	public void setModifiedDate(Date modifiedDate) {
		_setModifiedDate = true;

		_modifiedDate = modifiedDate;
	}

	@Override
	public StagedModelType getStagedModelType() {
		// Builds a new StagedModelType on every call, keyed by the class name id that PortalUtil
		// resolves for CustomLayout.
		return new StagedModelType(PortalUtil.getClassNameId(
				CustomLayout.class.getName()));
	}

	@Override
	public boolean isEntityCacheEnabled() {
		return false;
	}

	@Override
	public boolean isFinderCacheEnabled() {
		return false;
	}

	@Override
	public Object clone() {
		CustomLayoutImpl customLayoutImpl = new CustomLayoutImpl();

		customLayoutImpl.setUuid(getUuid());
		customLayoutImpl.setCustomLayoutId(getCustomLayoutId());
		customLayoutImpl.setGroupId(getGroupId());
		customLayoutImpl.setCompanyId(getCompanyId());
		customLayoutImpl.setCreateDate(getCreateDate());
		customLayoutImpl.setModifiedDate(getModifiedDate());

		// setModifiedDate above raised the flag on the copy, so this reset clears it. Without the
		// reset, saving the copy would keep the copied date instead of stamping a new one.
		customLayoutImpl.resetOriginalValues();

		return customLayoutImpl;
	}

	@Override
	public int compareTo(CustomLayout customLayout) {
		// Orders by primary key alone, so a model with key 2 sorts before one with key 5 whatever
		// their other fields hold.
		return Long.compare(getPrimaryKey(), customLayout.getPrimaryKey());
	}

	@Override
	public void resetOriginalValues() {
		_setModifiedDate = false;
	}

	@Override
	public String toXmlString() {
		Object[][] columns = {
			{"uuid", getUuid()}, {"customLayoutId", getCustomLayoutId()},
			{"groupId", getGroupId()}, {"companyId", getCompanyId()},
			{"createDate", getCreateDate()},
			{"modifiedDate", getModifiedDate()}
		};

		// 34 is the exact number of appends: three for the header, five for each of the six
		// columns, and one closing tag.
		StringBundler sb = new StringBundler(34);

		sb.append("<model><model-name>");
		sb.append(getModelClassName());
		sb.append("</model-name>");

		for (Object[] column : columns) {
			sb.append("<column><column-name>");
			sb.append(column[0]);
			sb.append("</column-name><column-value><![CDATA[");
			sb.append(column[1]);
			sb.append("]]></column-value></column>");
		}

		sb.append("</model>");

		return sb.toString();
	}

	private String _uuid;
	private long _customLayoutId;
	private long _groupId;
	private long _companyId;
	private Date _createDate;
	private Date _modifiedDate;
	/**
	 * Set only by setModifiedDate and cleared by resetOriginalValues; not part of the row.
	 */
	private boolean _setModifiedDate;

}
