package GarmeRen.service.base;

import GarmeRen.model.CustomLayout;
import GarmeRen.service.CustomLayoutLocalService;
import GarmeRen.service.persistence.CustomLayoutPersistence;

import aQute.bnd.annotation.ProviderType;

import com.liferay.counter.kernel.service.CounterLocalService;
import com.liferay.exportimport.kernel.lar.ExportImportHelperUtil;
import com.liferay.exportimport.kernel.lar.ManifestSummary;
import com.liferay.exportimport.kernel.lar.PortletDataContext;
import com.liferay.exportimport.kernel.lar.StagedModelDataHandlerUtil;
import com.liferay.exportimport.kernel.lar.StagedModelType;
import com.liferay.portal.kernel.bean.BeanReference;
import com.liferay.portal.kernel.dao.db.DB;
import com.liferay.portal.kernel.dao.db.DBManagerUtil;
import com.liferay.portal.kernel.dao.jdbc.SqlUpdate;
import com.liferay.portal.kernel.dao.jdbc.SqlUpdateFactoryUtil;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DefaultActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.ExportActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.module.framework.service.IdentifiableOSGiService;
import com.liferay.portal.kernel.search.Indexable;
import com.liferay.portal.kernel.search.IndexableType;
import com.liferay.portal.kernel.service.BaseLocalServiceImpl;
import com.liferay.portal.kernel.service.ClassNameLocalService;
import com.liferay.portal.kernel.service.PersistedModelLocalServiceRegistry;
import com.liferay.portal.kernel.service.ResourceLocalService;
import com.liferay.portal.kernel.service.UserLocalService;
import com.liferay.portal.kernel.service.persistence.ClassNamePersistence;
import com.liferay.portal.kernel.service.persistence.UserPersistence;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.spring.extender.service.ServiceReference;

import java.io.Serializable;
import java.util.List;

import javax.sql.DataSource;

@ProviderType
public abstract class CustomLayoutLocalServiceBaseImpl extends BaseLocalServiceImpl
	implements CustomLayoutLocalService, IdentifiableOSGiService {
	/*
	 * NOTE FOR DEVELOPERS:
	 *
	 * Never modify or reference this class directly. Always use {@link CustomLayoutLocalServiceUtil} to access the custom layout local service.
	 */

	/**
	 * Adds the custom layout to the database. Also notifies the appropriate model listeners.
	 *
	 * @param customLayout the custom layout
	 * @return the custom layout that was added
	 */
	@Indexable(type = IndexableType.REINDEX)
	@Override
	public CustomLayout addCustomLayout(CustomLayout customLayout) {
		// Forces the insert path even if the caller built this model from an existing row or
		// cleared the flag. The update call below then treats it as a new record, not a change to
		// one.
		customLayout.setNew(true);

		return customLayoutPersistence.update(customLayout);
	}

	/**
	 * Creates a new custom layout with the primary key. Does not add the custom layout to the database.
	 *
	 * @param customLayoutId the primary key for the new custom layout
	 * @return the new custom layout
	 */
	@Override
	public CustomLayout createCustomLayout(long customLayoutId) {
		return customLayoutPersistence.create(customLayoutId);
	}

	/**
	 * Deletes the custom layout with the primary key from the database. Also notifies the appropriate model listeners.
	 *
	 * @param customLayoutId the primary key of the custom layout
	 * @return the custom layout that was removed
	 * @throws PortalException if a custom layout with the primary key could not be found
	 */
	@Indexable(type = IndexableType.DELETE)
	@Override
	public CustomLayout deleteCustomLayout(long customLayoutId)
		throws PortalException {
		return customLayoutPersistence.remove(customLayoutId);
	}

	/**
	 * Deletes the custom layout from the database. Also notifies the appropriate model listeners.
	 *
	 * @param customLayout the custom layout
	 * @return the custom layout that was removed
	 */
	@Indexable(type = IndexableType.DELETE)
	@Override
	public CustomLayout deleteCustomLayout(CustomLayout customLayout) {
		return customLayoutPersistence.remove(customLayout);
	}

	/**
	 * Builds an empty query over CustomLayout for use with the dynamicQuery and dynamicQueryCount
	 * overloads below.
	 */
	@Override
	public DynamicQuery dynamicQuery() {
		// The class loader of this class is used so the query can resolve the CustomLayout model
		// classes of this module.
		Class<?> clazz = getClass();

		return DynamicQueryFactoryUtil.forClass(CustomLayout.class,
			clazz.getClassLoader());
	}

	/**
	 * Performs a dynamic query on the database and returns the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the matching rows
	 */
	@Override
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery) {
		return customLayoutPersistence.findWithDynamicQuery(dynamicQuery);
	}

	/**
	 * Performs a dynamic query on the database and returns a range of the matching rows.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link CustomLayoutModelImpl}. If both <code>orderByComparator</code> and pagination are absent, all rows will be returned.
	 * </p>
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @return the range of matching rows
	 */
	@Override
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start,
		int end) {
		return customLayoutPersistence.findWithDynamicQuery(dynamicQuery, start,
			end);
	}

	/**
	 * Performs a dynamic query on the database and returns an ordered range of the matching rows.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link CustomLayoutModelImpl}. If both <code>orderByComparator</code> and pagination are absent, all rows will be returned.
	 * </p>
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching rows
	 */
	@Override
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start,
		int end, OrderByComparator<T> orderByComparator) {
		return customLayoutPersistence.findWithDynamicQuery(dynamicQuery, start,
			end, orderByComparator);
	}

	/**
	 * Returns the number of rows that match the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the number of rows that match the dynamic query
	 */
	@Override
	public long dynamicQueryCount(DynamicQuery dynamicQuery) {
		return customLayoutPersistence.countWithDynamicQuery(dynamicQuery);
	}

	/**
	 * Returns the number of rows that match the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param projection the projection to apply to the query
	 * @return the number of rows that match the dynamic query
	 */
	@Override
	public long dynamicQueryCount(DynamicQuery dynamicQuery,
		Projection projection) {
		return customLayoutPersistence.countWithDynamicQuery(dynamicQuery,
			projection);
	}

	@Override
	public CustomLayout fetchCustomLayout(long customLayoutId) {
		// Returns null rather than throwing when the key is absent; getCustomLayout is the
		// throwing variant.
		return customLayoutPersistence.fetchByPrimaryKey(customLayoutId);
	}

	/**
	 * Returns the custom layout matching the UUID and group.
	 *
	 * @param uuid the custom layout's UUID
	 * @param groupId the primary key of the group
	 * @return the matching custom layout, or <code>null</code> if a matching custom layout could not be found
	 */
	@Override
	public CustomLayout fetchCustomLayoutByUuidAndGroupId(String uuid,
		long groupId) {
		return customLayoutPersistence.fetchByUUID_G(uuid, groupId);
	}

	/**
	 * Returns the custom layout with the primary key.
	 *
	 * @param customLayoutId the primary key of the custom layout
	 * @return the custom layout
	 * @throws PortalException if a custom layout with the primary key could not be found
	 */
	@Override
	public CustomLayout getCustomLayout(long customLayoutId)
		throws PortalException {
		return customLayoutPersistence.findByPrimaryKey(customLayoutId);
	}

	/**
	 * A new query object is built on each call, so callers may add criteria and actions without
	 * affecting one another.
	 */
	@Override
	public ActionableDynamicQuery getActionableDynamicQuery() {
		ActionableDynamicQuery actionableDynamicQuery = new DefaultActionableDynamicQuery();

		// Actions run through the injected service reference, not through this instance directly.
		actionableDynamicQuery.setBaseLocalService(customLayoutLocalService);
		actionableDynamicQuery.setClassLoader(getClassLoader());
		actionableDynamicQuery.setModelClass(CustomLayout.class);

		// Must name the primary key property of CustomLayout, since the query walks rows by this
		// property. Keep it in step with the other two query setups.
		actionableDynamicQuery.setPrimaryKeyPropertyName("customLayoutId");

		return actionableDynamicQuery;
	}

	/**
	 * Same setup as getActionableDynamicQuery, for index work. The key name and model class must
	 * stay in step with the other queries.
	 */
	@Override
	public IndexableActionableDynamicQuery getIndexableActionableDynamicQuery() {
		IndexableActionableDynamicQuery indexableActionableDynamicQuery = new IndexableActionableDynamicQuery();

		indexableActionableDynamicQuery.setBaseLocalService(customLayoutLocalService);
		indexableActionableDynamicQuery.setClassLoader(getClassLoader());
		indexableActionableDynamicQuery.setModelClass(CustomLayout.class);

		indexableActionableDynamicQuery.setPrimaryKeyPropertyName(
			"customLayoutId");

		return indexableActionableDynamicQuery;
	}

	/**
	 * Shared setup for queries built elsewhere, such as the export query. The two getters above
	 * repeat it inline, so a change here must be copied there.
	 */
	protected void initActionableDynamicQuery(
		ActionableDynamicQuery actionableDynamicQuery) {
		actionableDynamicQuery.setBaseLocalService(customLayoutLocalService);
		actionableDynamicQuery.setClassLoader(getClassLoader());
		actionableDynamicQuery.setModelClass(CustomLayout.class);

		actionableDynamicQuery.setPrimaryKeyPropertyName("customLayoutId");
	}

	@Override
	public ExportActionableDynamicQuery getExportActionableDynamicQuery(
		final PortletDataContext portletDataContext) {
		final ExportActionableDynamicQuery exportActionableDynamicQuery = new ExportActionableDynamicQuery() {
				// Counting for export also records additions and deletions in the manifest summary
				// as a side effect. The value returned is only the addition count; deletions are
				// not added in.
				@Override
				public long performCount() throws PortalException {
					ManifestSummary manifestSummary = portletDataContext.getManifestSummary();

					StagedModelType stagedModelType = getStagedModelType();

					// The super count runs with the criteria set on this query, including the
					// modifiedDate range added below.
					long modelAdditionCount = super.performCount();

					manifestSummary.addModelAdditionCount(stagedModelType,
						modelAdditionCount);

					// Deletions are taken from the export context, not from this table, since
					// removed rows can no longer be counted here.
					long modelDeletionCount = ExportImportHelperUtil.getModelDeletionCount(portletDataContext,
							stagedModelType);

					manifestSummary.addModelDeletionCount(stagedModelType,
						modelDeletionCount);

					return modelAdditionCount;
				}
			};

		// Applies the same base service, class loader, model class and key name as the other two
		// queries. The export-specific settings are added on top afterwards.
		initActionableDynamicQuery(exportActionableDynamicQuery);

		exportActionableDynamicQuery.setAddCriteriaMethod(new ActionableDynamicQuery.AddCriteriaMethod() {
				@Override
				public void addCriteria(DynamicQuery dynamicQuery) {
					// Limits export to rows whose modifiedDate falls within the context's date
					// range. Renaming that property breaks incremental export.
					portletDataContext.addDateRangeCriteria(dynamicQuery,
						"modifiedDate");
				}
			});

		// Limits the export to rows of the context's company only.
		exportActionableDynamicQuery.setCompanyId(portletDataContext.getCompanyId());

		exportActionableDynamicQuery.setPerformActionMethod(new ActionableDynamicQuery.PerformActionMethod<CustomLayout>() {
				@Override
				public void performAction(CustomLayout customLayout)
					throws PortalException {
					StagedModelDataHandlerUtil.exportStagedModel(portletDataContext,
						customLayout);
				}
			});
		// The staged model type is keyed by the class name id of CustomLayout. performCount reads
		// it back for the manifest entries, so both use the same key.
		exportActionableDynamicQuery.setStagedModelType(new StagedModelType(PortalUtil.getClassNameId(
					CustomLayout.class.getName())));

		return exportActionableDynamicQuery;
	}

	@Override
	public PersistedModel deletePersistedModel(PersistedModel persistedModel)
		throws PortalException {
		// The plain cast throws ClassCastException when given a model of any other type. The
		// delete goes through the injected service reference rather than this instance.
		return customLayoutLocalService.deleteCustomLayout((CustomLayout)persistedModel);
	}

	@Override
	public PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException {
		// Throws PortalException when no row has that key, unlike fetchCustomLayout, which returns
		// null.
		return customLayoutPersistence.findByPrimaryKey(primaryKeyObj);
	}

	/**
	 * Returns all the custom layouts matching the UUID and company.
	 *
	 * @param uuid the UUID of the custom layouts
	 * @param companyId the primary key of the company
	 * @return the matching custom layouts, or an empty list if no matches were found
	 */
	@Override
	public List<CustomLayout> getCustomLayoutsByUuidAndCompanyId(String uuid,
		long companyId) {
		return customLayoutPersistence.findByUuid_C(uuid, companyId);
	}

	/**
	 * Returns a range of custom layouts matching the UUID and company.
	 *
	 * @param uuid the UUID of the custom layouts
	 * @param companyId the primary key of the company
	 * @param start the lower bound of the range of custom layouts
	 * @param end the upper bound of the range of custom layouts (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the range of matching custom layouts, or an empty list if no matches were found
	 */
	@Override
	public List<CustomLayout> getCustomLayoutsByUuidAndCompanyId(String uuid,
		long companyId, int start, int end,
		OrderByComparator<CustomLayout> orderByComparator) {
		return customLayoutPersistence.findByUuid_C(uuid, companyId, start, end,
			orderByComparator);
	}

	/**
	 * Returns the custom layout matching the UUID and group.
	 *
	 * @param uuid the custom layout's UUID
	 * @param groupId the primary key of the group
	 * @return the matching custom layout
	 * @throws PortalException if a matching custom layout could not be found
	 */
	@Override
	public CustomLayout getCustomLayoutByUuidAndGroupId(String uuid,
		long groupId) throws PortalException {
		return customLayoutPersistence.findByUUID_G(uuid, groupId);
	}

	/**
	 * Returns a range of all the custom layouts.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link CustomLayoutModelImpl}. If both <code>orderByComparator</code> and pagination are absent, all rows will be returned.
	 * </p>
	 *
	 * @param start the lower bound of the range of custom layouts
	 * @param end the upper bound of the range of custom layouts (not inclusive)
	 * @return the range of custom layouts
	 */
	@Override
	public List<CustomLayout> getCustomLayouts(int start, int end) {
		return customLayoutPersistence.findAll(start, end);
	}

	/**
	 * Returns the number of custom layouts.
	 *
	 * @return the number of custom layouts
	 */
	@Override
	public int getCustomLayoutsCount() {
		return customLayoutPersistence.countAll();
	}

	/**
	 * Updates the custom layout in the database or adds it if it does not yet exist. Also notifies the appropriate model listeners.
	 *
	 * @param customLayout the custom layout
	 * @return the custom layout that was updated
	 */
	@Indexable(type = IndexableType.REINDEX)
	@Override
	public CustomLayout updateCustomLayout(CustomLayout customLayout) {
		// Unlike addCustomLayout, the new flag is left as the caller set it, so the model itself
		// decides between insert and update.
		return customLayoutPersistence.update(customLayout);
	}

	/**
	 * Returns the custom layout local service.
	 *
	 * @return the custom layout local service
	 */
	public CustomLayoutLocalService getCustomLayoutLocalService() {
		return customLayoutLocalService;
	}

	/**
	 * Sets the custom layout local service.
	 *
	 * @param customLayoutLocalService the custom layout local service
	 */
	public void setCustomLayoutLocalService(
		CustomLayoutLocalService customLayoutLocalService) {
		this.customLayoutLocalService = customLayoutLocalService;
	}

	/**
	 * Returns the custom layout persistence.
	 *
	 * @return the custom layout persistence
	 */
	public CustomLayoutPersistence getCustomLayoutPersistence() {
		return customLayoutPersistence;
	}

	/**
	 * Sets the custom layout persistence.
	 *
	 * @param customLayoutPersistence the custom layout persistence
	 */
	public void setCustomLayoutPersistence(
		CustomLayoutPersistence customLayoutPersistence) {
		this.customLayoutPersistence = customLayoutPersistence;
	}

	/**
	 * Returns the counter local service.
	 *
	 * @return the counter local service
	 */
	public CounterLocalService getCounterLocalService() {
		return counterLocalService;
	}

	/**
	 * Sets the counter local service.
	 *
	 * @param counterLocalService the counter local service
	 */
	public void setCounterLocalService(
		CounterLocalService counterLocalService) {
		this.counterLocalService = counterLocalService;
	}

	/**
	 * Returns the class name local service.
	 *
	 * @return the class name local service
	 */
	public ClassNameLocalService getClassNameLocalService() {
		return classNameLocalService;
	}

	/**
	 * Sets the class name local service.
	 *
	 * @param classNameLocalService the class name local service
	 */
	public void setClassNameLocalService(
		ClassNameLocalService classNameLocalService) {
		this.classNameLocalService = classNameLocalService;
	}

	/**
	 * Returns the class name persistence.
	 *
	 * @return the class name persistence
	 */
	public ClassNamePersistence getClassNamePersistence() {
		return classNamePersistence;
	}

	/**
	 * Sets the class name persistence.
	 *
	 * @param classNamePersistence the class name persistence
	 */
	public void setClassNamePersistence(
		ClassNamePersistence classNamePersistence) {
		this.classNamePersistence = classNamePersistence;
	}

	/**
	 * Returns the resource local service.
	 *
	 * @return the resource local service
	 */
	public ResourceLocalService getResourceLocalService() {
		return resourceLocalService;
	}

	/**
	 * Sets the resource local service.
	 *
	 * @param resourceLocalService the resource local service
	 */
	public void setResourceLocalService(
		ResourceLocalService resourceLocalService) {
		this.resourceLocalService = resourceLocalService;
	}

	/**
	 * Returns the user local service.
	 *
	 * @return the user local service
	 */
	public UserLocalService getUserLocalService() {
		return userLocalService;
	}

	/**
	 * Sets the user local service.
	 *
	 * @param userLocalService the user local service
	 */
	public void setUserLocalService(UserLocalService userLocalService) {
		this.userLocalService = userLocalService;
	}

	/**
	 * Returns the user persistence.
	 *
	 * @return the user persistence
	 */
	public UserPersistence getUserPersistence() {
		return userPersistence;
	}

	/**
	 * Sets the user persistence.
	 *
	 * @param userPersistence the user persistence
	 */
	public void setUserPersistence(UserPersistence userPersistence) {
		this.userPersistence = userPersistence;
	}

	/**
	 * Registers the service under the model's class name so that generic code can reach it by that
	 * name. The string must equal the one in destroy.
	 */
	public void afterPropertiesSet() {
		persistedModelLocalServiceRegistry.register("GarmeRen.model.CustomLayout",
			customLayoutLocalService);
	}

	/**
	 * Removes the registration made in afterPropertiesSet. The key must match exactly or the old
	 * entry stays registered.
	 */
	public void destroy() {
		persistedModelLocalServiceRegistry.unregister(
			"GarmeRen.model.CustomLayout");
	}

	/**
	 * Returns the OSGi service identifier.
	 *
	 * @return the OSGi service identifier
	 */
	@Override
	public String getOSGiServiceIdentifier() {
		// The interface name, not the implementing class, identifies this service.
		return CustomLayoutLocalService.class.getName();
	}

	protected Class<?> getModelClass() {
		return CustomLayout.class;
	}

	protected String getModelClassName() {
		return CustomLayout.class.getName();
	}

	/**
	 * Performs a SQL query to a database.
	 *
	 * <p>
	 * <strong>Important:</strong> Inspect the SQL string for possible SQL injection vulnerabilities before passing it to this method when the input is not trusted.
	 * </p>
	 *
	 * @param      sql the SQL query
	 */
	protected void runSQL(String sql) {
		try {
			DataSource dataSource = customLayoutPersistence.getDataSource();

			DB db = DBManagerUtil.getDB();

			// The SQL is first adjusted for the current database, then passed through the portal's
			// transformation, and only then run.
			sql = db.buildSQL(sql);
			sql = PortalUtil.transformSQL(sql);

			// No parameters are bound, so the statement must be complete as given.
			SqlUpdate sqlUpdate = SqlUpdateFactoryUtil.getSqlUpdate(dataSource,
					sql);

			sqlUpdate.update();
		}
		catch (Exception e) {
			// Every failure, checked or unchecked, is wrapped, so callers only ever see
			// SystemException.
			throw new SystemException(e);
		}
	}

	/**
	 * The BeanReference fields are wired from this module's own beans, and the ServiceReference
	 * fields from services outside it.
	 */
	@BeanReference(type = CustomLayoutLocalService.class)
	protected CustomLayoutLocalService customLayoutLocalService;
	@BeanReference(type = CustomLayoutPersistence.class)
	protected CustomLayoutPersistence customLayoutPersistence;
	@ServiceReference(type = CounterLocalService.class)
	protected CounterLocalService counterLocalService;
	@ServiceReference(type = ClassNameLocalService.class)
	protected ClassNameLocalService classNameLocalService;
	@ServiceReference(type = ClassNamePersistence.class)
	protected ClassNamePersistence classNamePersistence;
	@ServiceReference(type = ResourceLocalService.class)
	protected ResourceLocalService resourceLocalService;
	@ServiceReference(type = UserLocalService.class)
	protected UserLocalService userLocalService;
	@ServiceReference(type = UserPersistence.class)
	protected UserPersistence userPersistence;
	/**
	 * Used only by afterPropertiesSet and destroy; both fail with NullPointerException if it has
	 * not been injected.
	 */
	@ServiceReference(type = PersistedModelLocalServiceRegistry.class)
	protected PersistedModelLocalServiceRegistry persistedModelLocalServiceRegistry;
}
