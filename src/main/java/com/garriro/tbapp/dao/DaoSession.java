/*
 * Holds one greenDAO session over a single database. The constructor gives each of the ten entity
 * tables its own cloned config with an identity scope of the requested type, builds that table's
 * DAO on it, and registers the DAO under its entity class. The typed getters hand those DAOs to
 * callers such as DaoManager. clear() empties every identity scope, so later loads build entities
 * from the database again.
 */
package com.garriro.tbapp.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the map's configs; they carry the identity scopes, so each session
     * caches its own entities.
     */
    private final DaoConfig announceBodyDaoConfig;
    private final DaoConfig cTPAccountBeanDaoConfig;
    private final DaoConfig markSortBeanDaoConfig;
    private final DaoConfig natureBeanDaoConfig;
    private final DaoConfig pCInfoBeanDaoConfig;
    private final DaoConfig tbCustomerBodyDaoConfig;
    private final DaoConfig tbCustomerInfoBodyDaoConfig;
    private final DaoConfig tbRadarEventBodyDaoConfig;
    private final DaoConfig tbSearchBodyDaoConfig;
    private final DaoConfig viewTypeBodyDaoConfig;

    /**
     * Each DAO is built on the matching config above and bound to this session.
     */
    private final AnnounceBodyDao announceBodyDao;
    private final CTPAccountBeanDao cTPAccountBeanDao;
    private final MarkSortBeanDao markSortBeanDao;
    private final NatureBeanDao natureBeanDao;
    private final PCInfoBeanDao pCInfoBeanDao;
    private final TbCustomerBodyDao tbCustomerBodyDao;
    private final TbCustomerInfoBodyDao tbCustomerInfoBodyDao;
    private final TbRadarEventBodyDao tbRadarEventBodyDao;
    private final TbSearchBodyDao tbSearchBodyDao;
    private final ViewTypeBodyDao viewTypeBodyDao;

    /**
     * daoConfigMap must hold a config for each of the ten DAO classes; a missing one makes get
     * return null, and the clone call then throws.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps initIdentityScope off the config held in daoConfigMap, so sessions built
        // from the same map do not share entity caches.
        announceBodyDaoConfig = daoConfigMap.get(AnnounceBodyDao.class).clone();
        announceBodyDaoConfig.initIdentityScope(type);

        cTPAccountBeanDaoConfig = daoConfigMap.get(CTPAccountBeanDao.class).clone();
        cTPAccountBeanDaoConfig.initIdentityScope(type);

        markSortBeanDaoConfig = daoConfigMap.get(MarkSortBeanDao.class).clone();
        markSortBeanDaoConfig.initIdentityScope(type);

        natureBeanDaoConfig = daoConfigMap.get(NatureBeanDao.class).clone();
        natureBeanDaoConfig.initIdentityScope(type);

        pCInfoBeanDaoConfig = daoConfigMap.get(PCInfoBeanDao.class).clone();
        pCInfoBeanDaoConfig.initIdentityScope(type);

        tbCustomerBodyDaoConfig = daoConfigMap.get(TbCustomerBodyDao.class).clone();
        tbCustomerBodyDaoConfig.initIdentityScope(type);

        tbCustomerInfoBodyDaoConfig = daoConfigMap.get(TbCustomerInfoBodyDao.class).clone();
        tbCustomerInfoBodyDaoConfig.initIdentityScope(type);

        tbRadarEventBodyDaoConfig = daoConfigMap.get(TbRadarEventBodyDao.class).clone();
        tbRadarEventBodyDaoConfig.initIdentityScope(type);

        tbSearchBodyDaoConfig = daoConfigMap.get(TbSearchBodyDao.class).clone();
        tbSearchBodyDaoConfig.initIdentityScope(type);

        viewTypeBodyDaoConfig = daoConfigMap.get(ViewTypeBodyDao.class).clone();
        viewTypeBodyDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config has its identity scope set, since each DAO is
        // constructed with its config.
        announceBodyDao = new AnnounceBodyDao(announceBodyDaoConfig, this);
        cTPAccountBeanDao = new CTPAccountBeanDao(cTPAccountBeanDaoConfig, this);
        markSortBeanDao = new MarkSortBeanDao(markSortBeanDaoConfig, this);
        natureBeanDao = new NatureBeanDao(natureBeanDaoConfig, this);
        pCInfoBeanDao = new PCInfoBeanDao(pCInfoBeanDaoConfig, this);
        tbCustomerBodyDao = new TbCustomerBodyDao(tbCustomerBodyDaoConfig, this);
        tbCustomerInfoBodyDao = new TbCustomerInfoBodyDao(tbCustomerInfoBodyDaoConfig, this);
        tbRadarEventBodyDao = new TbRadarEventBodyDao(tbRadarEventBodyDaoConfig, this);
        tbSearchBodyDao = new TbSearchBodyDao(tbSearchBodyDaoConfig, this);
        viewTypeBodyDao = new ViewTypeBodyDao(viewTypeBodyDaoConfig, this);

        // registerDao maps each entity class to its DAO; the base class's generic entity methods
        // use this map to find the DAO for an object.
        registerDao(AnnounceBody.class, announceBodyDao);
        registerDao(CTPAccountBean.class, cTPAccountBeanDao);
        registerDao(MarkSortBean.class, markSortBeanDao);
        registerDao(NatureBean.class, natureBeanDao);
        registerDao(PCInfoBean.class, pCInfoBeanDao);
        registerDao(TbCustomerBody.class, tbCustomerBodyDao);
        registerDao(TbCustomerInfoBody.class, tbCustomerInfoBodyDao);
        registerDao(TbRadarEventBody.class, tbRadarEventBodyDao);
        registerDao(TbSearchBody.class, tbSearchBodyDao);
        registerDao(ViewTypeBody.class, viewTypeBodyDao);
    }
    
    /**
     * Drops the cached entities in all ten scopes; later loads build fresh objects from the
     * database instead of returning cached ones.
     */
    public void clear() {
        announceBodyDaoConfig.clearIdentityScope();
        cTPAccountBeanDaoConfig.clearIdentityScope();
        markSortBeanDaoConfig.clearIdentityScope();
        natureBeanDaoConfig.clearIdentityScope();
        pCInfoBeanDaoConfig.clearIdentityScope();
        tbCustomerBodyDaoConfig.clearIdentityScope();
        tbCustomerInfoBodyDaoConfig.clearIdentityScope();
        tbRadarEventBodyDaoConfig.clearIdentityScope();
        tbSearchBodyDaoConfig.clearIdentityScope();
        viewTypeBodyDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the same DAO instance created in the constructor.
     */
    public AnnounceBodyDao getAnnounceBodyDao() {
        return announceBodyDao;
    }

    public CTPAccountBeanDao getCTPAccountBeanDao() {
        return cTPAccountBeanDao;
    }

    public MarkSortBeanDao getMarkSortBeanDao() {
        return markSortBeanDao;
    }

    public NatureBeanDao getNatureBeanDao() {
        return natureBeanDao;
    }

    public PCInfoBeanDao getPCInfoBeanDao() {
        return pCInfoBeanDao;
    }

    public TbCustomerBodyDao getTbCustomerBodyDao() {
        return tbCustomerBodyDao;
    }

    public TbCustomerInfoBodyDao getTbCustomerInfoBodyDao() {
        return tbCustomerInfoBodyDao;
    }

    public TbRadarEventBodyDao getTbRadarEventBodyDao() {
        return tbRadarEventBodyDao;
    }

    public TbSearchBodyDao getTbSearchBodyDao() {
        return tbSearchBodyDao;
    }

    public ViewTypeBodyDao getViewTypeBodyDao() {
        return viewTypeBodyDao;
    }

}
