package GarmeRen.model;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.model.BaseModel;
import com.liferay.portal.kernel.model.StagedModel;

/**
 * The base model interface for the CustomLayout service; the uuid, company and dates come from {@link StagedModel}.
 */
@ProviderType
public interface CustomLayoutModel extends BaseModel<CustomLayout>, StagedModel {

	public long getPrimaryKey();

	public void setPrimaryKey(long primaryKey);

	public long getCustomLayoutId();

	public void setCustomLayoutId(long customLayoutId);

	public long getGroupId();

	public void setGroupId(long groupId);

}
