/*
 * Declares what the custom layout service offers: creating, adding, updating and deleting single
 * rows, lookup by key or by uuid with a group or company, paging and counting, dynamic queries,
 * and actionable queries that walk rows for processing, indexing or export. Callers reach the
 * implementation through CustomLayoutLocalServiceUtil, and the persisted-model methods let the
 * portal treat it generically.
 */
package GarmeRen.service;

import GarmeRen.model.CustomLayout;

import aQute.bnd.annotation.ProviderType;

import com.liferay.exportimport.kernel.lar.PortletDataContext;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.ExportActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.service.BaseLocalService;
import com.liferay.portal.kernel.service.PersistedModelLocalService;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;

import java.util.List;

/**
 * The local service interface for CustomLayout. Always use {@link CustomLayoutLocalServiceUtil} to access it.
 */
@ProviderType
public interface CustomLayoutLocalService extends BaseLocalService,
	PersistedModelLocalService {

	public CustomLayout addCustomLayout(CustomLayout customLayout);

	/**
	 * Returns an unsaved model marked new, with the given key and a generated uuid. The tests
	 * still see fetchCustomLayout return null for that key afterwards.
	 */
	public CustomLayout createCustomLayout(long customLayoutId);

	/**
	 * Throws PortalException when no row has the key, as a key of 9 does in the tests.
	 */
	public CustomLayout deleteCustomLayout(long customLayoutId)
		throws PortalException;

	public CustomLayout deleteCustomLayout(CustomLayout customLayout);

	public DynamicQuery dynamicQuery();

	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery);

	/**
	 * start is inclusive and end exclusive. Over three matching rows, a start of 1 and an end of 2
	 * yield one row.
	 */
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start,
		int end);

	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start,
		int end, OrderByComparator<T> orderByComparator);

	public long dynamicQueryCount(DynamicQuery dynamicQuery);

	/**
	 * The projection shapes the count. For example, countDistinct on groupId over groups 20, 20
	 * and 21 gives 2.
	 */
	public long dynamicQueryCount(DynamicQuery dynamicQuery,
		Projection projection);

	/**
	 * Returns null rather than throwing when the key is unknown.
	 */
	public CustomLayout fetchCustomLayout(long customLayoutId);

	public CustomLayout fetchCustomLayoutByUuidAndGroupId(String uuid,
		long groupId);

	public CustomLayout getCustomLayout(long customLayoutId)
		throws PortalException;

	public ActionableDynamicQuery getActionableDynamicQuery();

	public IndexableActionableDynamicQuery getIndexableActionableDynamicQuery();

	public ExportActionableDynamicQuery getExportActionableDynamicQuery(
		PortletDataContext portletDataContext);

	@Override
	public PersistedModel deletePersistedModel(PersistedModel persistedModel)
		throws PortalException;

	@Override
	public PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException;

	public List<CustomLayout> getCustomLayoutsByUuidAndCompanyId(String uuid,
		long companyId);

	public List<CustomLayout> getCustomLayoutsByUuidAndCompanyId(String uuid,
		long companyId, int start, int end,
		OrderByComparator<CustomLayout> orderByComparator);

	/**
	 * Unlike fetchCustomLayoutByUuidAndGroupId, throws PortalException when no row matches.
	 */
	public CustomLayout getCustomLayoutByUuidAndGroupId(String uuid,
		long groupId) throws PortalException;

	public List<CustomLayout> getCustomLayouts(int start, int end);

	public int getCustomLayoutsCount();

	public CustomLayout updateCustomLayout(CustomLayout customLayout);

	/**
	 * Returns the CustomLayoutLocalService interface name.
	 */
	public String getOSGiServiceIdentifier();

}
