/*
 * The stand-in portal host: it does the portal's part for this module and no more. The portal's
 * own classes from the served jars do the work wherever they load (registry, DB manager,
 * Hibernate over an in-memory HSQLDB, dynamic queries, SQL updates, persisted-model registry,
 * UUIDs); StandIns holds the rest. main deploys the module and adds two custom layouts.
 */
package host;

import GarmeRen.model.CustomLayout;
import GarmeRen.service.CustomLayoutLocalService;
import GarmeRen.service.CustomLayoutLocalServiceUtil;
import GarmeRen.service.base.CustomLayoutLocalServiceBaseImpl;
import GarmeRen.service.impl.CustomLayoutLocalServiceImpl;
import GarmeRen.service.persistence.CustomLayoutPersistence;
import GarmeRen.service.persistence.impl.CustomLayoutPersistenceImpl;

import com.liferay.exportimport.kernel.lar.ExportImportHelper;
import com.liferay.portal.dao.db.DBManagerImpl;
import com.liferay.portal.dao.jdbc.CurrentConnectionImpl;
import com.liferay.portal.dao.jdbc.spring.SqlUpdateFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.DynamicQueryFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.OrderFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.ProjectionFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.PropertyFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.RestrictionsFactoryImpl;
import com.liferay.portal.kernel.bean.BeanReference;
import com.liferay.portal.kernel.dao.db.DB;
import com.liferay.portal.kernel.dao.db.DBManagerUtil;
import com.liferay.portal.kernel.dao.db.DBType;
import com.liferay.portal.kernel.dao.jdbc.CurrentConnectionUtil;
import com.liferay.portal.kernel.dao.jdbc.SqlUpdateFactoryUtil;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.OrderFactoryUtil;
import com.liferay.portal.kernel.dao.orm.ProjectionFactoryUtil;
import com.liferay.portal.kernel.dao.orm.PropertyFactoryUtil;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.executor.PortalExecutorManager;
import com.liferay.portal.kernel.model.BaseModelListener;
import com.liferay.portal.kernel.service.PersistedModelLocalServiceRegistry;
import com.liferay.portal.kernel.util.InfrastructureUtil;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.PropsUtil;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.uuid.PortalUUIDUtil;
import com.liferay.portal.service.PersistedModelLocalServiceRegistryImpl;
import com.liferay.portal.spring.extender.service.ServiceReference;
import com.liferay.portal.uuid.PortalUUIDImpl;
import com.liferay.registry.BasicRegistryImpl;
import com.liferay.registry.Registry;
import com.liferay.registry.RegistryUtil;
import com.liferay.registry.ServiceRegistration;

import java.lang.reflect.Field;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.hibernate.cfg.Configuration;

import org.hsqldb.jdbc.JDBCDataSource;

public class Host {

	public static final PersistedModelLocalServiceRegistry
		persistedModelLocalServiceRegistry =
			new PersistedModelLocalServiceRegistryImpl();

	/**
	 * Deploys the module on a new in-memory database: runs its tables.sql,
	 * creates its persistence and service, fills their references, starts the
	 * service and publishes it in the registry.
	 */
	public static Host deploy() throws Exception {
		JDBCDataSource dataSource = new JDBCDataSource();

		dataSource.setUrl("jdbc:hsqldb:mem:portal" + ++_deployments);
		dataSource.setUser("sa");

		new InfrastructureUtil().setDataSource(dataSource);

		DBManagerUtil.setDB(DBType.HYPERSONIC, dataSource);

		DB db = DBManagerUtil.getDB();

		db.runSQL(
			db.buildSQL(
				StringUtil.read(
					Host.class.getClassLoader(), "META-INF/sql/tables.sql")));

		Configuration configuration = new Configuration();

		configuration.setProperty(
			"hibernate.dialect", "org.hibernate.dialect.HSQLDialect");
		configuration.addResource("META-INF/module-hbm.xml");

		CustomLayoutPersistenceImpl customLayoutPersistence =
			new CustomLayoutPersistenceImpl();

		customLayoutPersistence.setDataSource(dataSource);
		customLayoutPersistence.setSessionFactory(
			StandIns.sessionFactory(
				configuration.buildSessionFactory(), dataSource));
		customLayoutPersistence.registerListener(_deletionRecorder);

		_deletions.clear();

		CustomLayoutLocalServiceImpl customLayoutLocalService =
			new CustomLayoutLocalServiceImpl();

		Map<Class<?>, Object> beans = new HashMap<>();

		beans.put(CustomLayoutLocalService.class, customLayoutLocalService);
		beans.put(CustomLayoutPersistence.class, customLayoutPersistence);
		beans.put(
			PersistedModelLocalServiceRegistry.class,
			persistedModelLocalServiceRegistry);

		// Only fields declared on CustomLayoutLocalServiceBaseImpl itself, annotated as references
		// and of one of the three mapped types, are filled here. Any other reference field stays
		// null, whereas in the portal Spring fills these reference fields from its context.
		for (Field field :
				CustomLayoutLocalServiceBaseImpl.class.getDeclaredFields()) {

			if ((field.isAnnotationPresent(BeanReference.class) ||
				 field.isAnnotationPresent(ServiceReference.class)) &&
				beans.containsKey(field.getType())) {

				field.setAccessible(true);
				field.set(customLayoutLocalService, beans.get(field.getType()));
			}
		}

		customLayoutLocalService.afterPropertiesSet();

		return new Host(customLayoutLocalService, customLayoutPersistence);
	}

	public static void main(String[] args) throws Exception {
		Host host = deploy();

		CustomLayoutLocalService customLayoutLocalService =
			CustomLayoutLocalServiceUtil.getService();

		for (long customLayoutId = 1; customLayoutId <= 2; customLayoutId++) {
			CustomLayout customLayout =
				customLayoutLocalService.createCustomLayout(customLayoutId);

			customLayout.setGroupId(20);
			customLayout.setCompanyId(10);

			customLayout.persist();
		}

		System.out.println(
			"custom layouts: " +
				customLayoutLocalService.getCustomLayoutsCount());

		for (CustomLayout customLayout :
				customLayoutLocalService.getCustomLayouts(
					QueryUtil.ALL_POS, QueryUtil.ALL_POS)) {

			System.out.println(
				"customLayoutId=" + customLayout.getCustomLayoutId() +
					" uuid=" + customLayout.getUuid() + " groupId=" +
						customLayout.getGroupId() + " companyId=" +
							customLayout.getCompanyId());
		}

		host.undeploy();
	}

	public final CustomLayoutLocalServiceImpl customLayoutLocalService;

	public void undeploy() {
		_serviceRegistration.unregister();

		_customLayoutPersistence.unregisterListener(_deletionRecorder);

		customLayoutLocalService.destroy();
	}

	private Host(
		CustomLayoutLocalServiceImpl customLayoutLocalService,
		CustomLayoutPersistenceImpl customLayoutPersistence) {

		this.customLayoutLocalService = customLayoutLocalService;

		_customLayoutPersistence = customLayoutPersistence;

		_serviceRegistration = RegistryUtil.getRegistry().registerService(
			CustomLayoutLocalService.class, customLayoutLocalService);
	}

	private static final Map<Long, Long> _deletions =
		new ConcurrentHashMap<>();

	// Keeps the deletions on record, as the portal's staging does
	private static final BaseModelListener<CustomLayout> _deletionRecorder =
		new BaseModelListener<CustomLayout>() {

			@Override
			public void onAfterRemove(CustomLayout customLayout) {
				_deletions.merge(
					customLayout.getStagedModelType().getClassNameId(), 1L,
					Long::sum);
			}

		};

	private static int _deployments;

	private final CustomLayoutPersistenceImpl _customLayoutPersistence;
	private final ServiceRegistration<CustomLayoutLocalService>
		_serviceRegistration;

	static {
		RegistryUtil.setRegistry(new BasicRegistryImpl());

		Registry registry = RegistryUtil.getRegistry();

		registry.registerService(
			ExportImportHelper.class, StandIns.exportImportHelper(_deletions));
		registry.registerService(
			PortalExecutorManager.class, StandIns.portalExecutorManager());

		DBManagerUtil.setDBManager(new DBManagerImpl());
		PropsUtil.setProps(StandIns.props());

		new CurrentConnectionUtil().setCurrentConnection(
			new CurrentConnectionImpl());
		new DynamicQueryFactoryUtil().setDynamicQueryFactory(
			new DynamicQueryFactoryImpl());
		new OrderFactoryUtil().setOrderFactory(new OrderFactoryImpl());
		new PortalUtil().setPortal(StandIns.portal());
		new PortalUUIDUtil().setPortalUUID(new PortalUUIDImpl());
		new ProjectionFactoryUtil().setProjectionFactory(
			new ProjectionFactoryImpl());
		new PropertyFactoryUtil().setPropertyFactory(new PropertyFactoryImpl());
		new RestrictionsFactoryUtil().setRestrictionsFactory(
			new RestrictionsFactoryImpl());
		new SqlUpdateFactoryUtil().setSqlUpdateFactory(
			new SqlUpdateFactoryImpl());
	}

}
