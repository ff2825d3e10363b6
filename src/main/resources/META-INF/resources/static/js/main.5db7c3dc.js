// Web UI: lists the references; /tree/{ref} also shows that reference's entries and commit log.
const references = document.getElementById('references');
const reference = document.getElementById('reference');
const error = document.getElementById('error');

async function api(path) {
  const response = await fetch('/api/v2/trees' + path);
  const body = await response.json().catch(() => ({}));
  if (!response.ok) throw new Error(body.message || response.status + ' ' + response.statusText);
  return body;
}

function add(parent, tag, text) {
  const element = parent.appendChild(document.createElement(tag));
  if (text !== undefined) element.textContent = text;
  return element;
}

function image(src) {
  return Object.assign(document.createElement('img'), { src, alt: '' });
}

const contentIcons = { ICEBERG_TABLE: '/iceberg.png', DELTA_LAKE_TABLE: '/delta.png' };

function table(parent, title, headings, rows, icons = []) {
  add(parent, 'h3', title);
  const tableElement = add(parent, 'table');
  const head = add(tableElement, 'tr');
  headings.forEach(heading => add(head, 'th', heading));
  rows.forEach((row, index) => {
    const line = add(tableElement, 'tr');
    row.forEach(cell => add(line, 'td', cell));
    if (icons[index]) line.firstChild.prepend(image(icons[index]));
  });
  if (!rows.length) add(parent, 'p', 'None.');
}

async function show() {
  const path = location.pathname;
  const name = path.startsWith('/tree/') ? decodeURIComponent(path.slice(6)) : '';
  error.textContent = '';
  try {
    const list = document.createElement('ul');
    for (const ref of (await api('')).references) {
      const item = add(list, 'li');
      if (ref.type === 'BRANCH') item.append(image('/branchIcon.svg'));
      const link = add(item, 'a', ref.name);
      link.href = '/tree/' + encodeURIComponent(ref.name);
      link.onclick = event => {
        event.preventDefault();
        history.pushState(null, '', link.href);
        show();
      };
      if (ref.name === name) link.className = 'current';
      add(item, 'small', ref.type.toLowerCase());
    }
    references.replaceChildren(...list.children);
    const details = document.createElement('div');
    if (name) {
      const ref = '/' + encodeURIComponent(name);
      reference.replaceChildren(image('/spinner.gif'));
      const [entries, log] = await Promise.all([api(ref + '/entries'), api(ref + '/history')]);
      add(details, 'h2', name);
      table(details, 'Entries', ['Key', 'Type'],
        entries.entries.map(entry => [entry.name.elements.join('.'), entry.type]),
        entries.entries.map(entry => contentIcons[entry.type]));
      table(details, 'Commit log', ['Hash', 'Message', 'Author', 'Time'],
        log.logEntries.map(({ commitMeta: meta }) =>
          [meta.hash.slice(0, 12), meta.message, meta.author, meta.commitTime]));
    }
    reference.replaceChildren(details);
  } catch (failure) {
    reference.replaceChildren();
    error.textContent = failure.message;
  }
}

addEventListener('popstate', show);
show();
