// Stand-in for the app's API server, for local runs only.
// Serves seed.json plus whatever earlier calls stored, kept in memory (lost on exit).
// Usage: node server.js [port]   (or PORT=...; default 8080), listens on 127.0.0.1.
const http = require('http'), fs = require('fs'), path = require('path');

const PORT = Number(process.argv[2] || process.env.PORT || 8080);
const db = JSON.parse(fs.readFileSync(path.join(__dirname, 'seed.json'), 'utf8'));
db.queries = [];
db.tokens = {};
const IMAGES = path.join(__dirname, 'images');

const t = (v, lang) => (v && typeof v === 'object' ? v[lang] : v) || '';
const pad = n => String(n).padStart(2, '0');
const today = () => { const d = new Date(); return `${d.getFullYear()}-${pad(d.getMonth() + 1)}-${pad(d.getDate())}`; };
const media = (req, name) => ({ mediaUrl: `http://${req.headers.host || '127.0.0.1:' + PORT}/images/${name}` });
const publicUser = u => ({ userId: u.userId, name: u.name, username: u.username, contacts: u.contacts });
const unitName = (id, lang) => t((db.units.find(u => u.id === id) || {}).name, lang);

function send(res, status, body, type = 'application/json; charset=utf-8') {
  res.writeHead(status, { 'Content-Type': type });
  res.end(type.startsWith('application/json') ? JSON.stringify(body) : body);
}
const refuse = (res, message, status = 400) => send(res, status, { message });

const routes = {
  'POST /api/login.php': (p) => {
    const u = db.users.find(u => u.username.toLowerCase() === String(p.username || '').trim().toLowerCase() && u.password === p.password);
    return u ? { message: 'Login successful', user: publicUser(u) } : { message: 'Incorrect username or password' };
  },
  'POST /api/sign_up.php': (p, lang, req, res) => {
    const email = String(p.emailId || '').trim();
    if (!email || !p.password) return refuse(res, 'Email and password are required');
    if (db.users.some(u => u.username.toLowerCase() === email.toLowerCase())) return refuse(res, 'This email is already registered');
    const userId = String(db.users.reduce((m, u) => Math.max(m, Number(u.userId) || 0), 0) + 1);
    const u = { userId, name: p.name || '', username: email, password: p.password, dob: p.dob || '', contacts: [{ contactNo: p.contact || '' }] };
    db.users.push(u);
    return { message: 'Sign up successful', user: publicUser(u) };
  },
  'GET /api/get_home_data.php': (p, lang) => {
    const from = today();
    return { shubhDivas: db.shubhDivas.filter(s => s.date >= from).sort((a, b) => a.date.localeCompare(b.date)).map(s => ({ date: s.date, name: t(s.name, lang) })) };
  },
  'GET /api/get_all_data.php': (p, lang) => ({
    categories: db.categories.map(c => ({ muhurtCategoryId: c.id, category: t(c.name, lang), category_MR: t(c.name, 'mr'), sequenceNo: c.seq })),
    units: db.units.map(u => ({ unitId: u.id, unit: t(u.name, lang) })),
    languages: db.languages,
  }),
  'GET /api/get_muhurt_by_cateogry.php': (p, lang) => {
    const page = Math.max(0, parseInt(p.page, 10) || 0);
    const list = db.muhurts.filter(m => m.cat === String(p.category)).sort((a, b) => a.date.localeCompare(b.date));
    return { muhurts: list.slice(page * 10, page * 10 + 10).map(m => ({ MuhurtId: m.id, Date: m.date, Details: t(m.details, lang), MuhurtCategoryId: m.cat, Details_MR: t(m.details, 'mr') })) };
  },
  'GET /api/get_all_puja.php': (p, lang) => ({
    pujas: db.pujas.map(x => ({ pujaVidhiId: x.id, name: t(x.name, lang), name_MR: t(x.name, 'mr'), status: x.status, sequenceNo: x.seq })),
  }),
  'GET /api/get_puja_details.php': (p, lang, req, res) => {
    const x = db.pujas.find(x => x.id === String(p.pujaId));
    if (!x) return refuse(res, 'Puja not found', 404);
    return {
      puja: { pujaVidhiId: x.id, name: t(x.name, lang), media: x.images.map(i => media(req, i)) },
      attributes: x.attributes.map(a => ({ attribute: t(a.h, lang), data: t(a.d, lang) })),
      samagri: x.samagri.map(s => ({ sahityaSamagri: t(s.n, lang), value: s.v, unit: unitName(s.u, lang) })),
    };
  },
  'GET /api/get_my_info.php': (p, lang, req) => {
    const a = db.aboutUs;
    return { aboutUs: { name: t(a.name, lang), qualification: t(a.qualification, lang), experience: t(a.experience, lang), contactNo1: a.contactNo1, contactNo2: a.contactNo2, address: t(a.address, lang), media: [media(req, a.image)] } };
  },
  'POST /api/submit_query.php': (p, lang, req, res) => {
    if (!String(p.description || '').trim()) return refuse(res, 'Please enter a description');
    db.queries.push({ userId: p.userId || '', name: p.name || '', mobile: p.mobile || '', emailId: p.emailId || '', description: p.description });
    return { message: 'Thank you, your query has been submitted' };
  },
  'GET /api/update_fcm_token.php': (p) => {
    db.tokens[String(p.userId || '')] = { userTypeId: p.userTypeId || '', fcmToken: p.fcmToken || '' };
    return { result: 'true', message: 'Token updated' };
  },
};

http.createServer((req, res) => {
  const url = new URL(req.url, 'http://localhost');
  const img = req.method === 'GET' && url.pathname.match(/^\/images\/([\w-]+\.png)$/);
  if (img) {
    return fs.readFile(path.join(IMAGES, img[1]), (err, data) => err ? refuse(res, 'Not found', 404) : send(res, 200, data, 'image/png'));
  }
  const route = routes[`${req.method} ${url.pathname}`];
  if (!route) return refuse(res, 'Not found', 404);
  let body = '';
  req.on('data', c => { body += c; });
  req.on('end', () => {
    const p = Object.fromEntries(url.searchParams);
    if (req.method === 'POST') Object.assign(p, Object.fromEntries(new URLSearchParams(body)));
    const lang = p.lang === 'en' ? 'en' : 'mr';
    const out = route(p, lang, req, res);
    if (out !== undefined && !res.headersSent) send(res, 200, out);
  });
}).listen(PORT, '127.0.0.1', () => console.log(`API stand-in on http://127.0.0.1:${PORT}/`));
